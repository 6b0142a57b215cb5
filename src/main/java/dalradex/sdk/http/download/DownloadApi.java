package dalradex.sdk.http.download;

import g.S;

import h.i;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    @GET
    @Streaming
    i<S> downloadFile(@Url String str);
}
