/*
 * Receives download events, all delivered on the main thread through DownloadHandler. Only
 * onSuccess must be implemented; the rest do nothing, except onError, which logs the message when
 * logging is on.
 */
package dalradex.sdk.http.download;

import dalradex.sdk.http.util.Logger;

import java.io.File;

public abstract class DownloadCallback {
    private boolean logEnabled;

    public DownloadCallback() {
        this(true);
    }

    public DownloadCallback(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public void onStart() {
    }

    public void onProgress(long hasWrite, long total) {
    }

    public void onFinish() {
    }

    public void onError(int code, String message) {
        if (this.logEnabled) {
            Logger.log(message);
        }
    }

    public abstract void onSuccess(File file);
}
