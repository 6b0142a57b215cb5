/*
 * Maps a BaseEntity or a thrown error to an ApiResult.
 */
package dalradex.sdk.http.result;

import dalradex.sdk.http.BaseEntity;

public interface ErrorMapper {

    ApiResult mapEntity(BaseEntity baseEntity);
    ApiResult mapError(Throwable throwable);
}
