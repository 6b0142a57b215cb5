/*
 * Declares a Retrofit call that GETs the full URL passed in, streaming the body rather than
 * buffering it.
 */
package dalradex.sdk.http.download;

import okhttp3.ResponseBody;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String str);
}
