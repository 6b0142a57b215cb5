/*
 * Declares two mappings to ApiResult: from an entity and from a throwable.
 */
package dalradex.sdk.http.result;

import dalradex.sdk.http.BaseEntity;

public interface ResponseMapper {

    ApiResult mapEntity(BaseEntity baseEntity);
    ApiResult mapError(Throwable throwable);
}
