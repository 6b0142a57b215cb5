/*
 * Posts the start message for its callback when run; DownloadUtil installs it as the doOnSubscribe
 * hook of a download.
 */
package dalradex.sdk.http.download;

final class StartAction implements rx.functions.Action0 {
    final DownloadCallback callback;

    StartAction(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void call() {
        DownloadUtil.sendStart(this.callback);
    }
}
