/*
 * Dispatches download messages on the main looper to the callback registered under the hash code
 * in arg1, mapping each message kind to one callback method. Messages whose callback is no longer
 * registered are dropped, and a finish message unregisters its callback, so nothing after it
 * reaches that callback.
 */
package dalradex.sdk.http.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;

final class DownloadHandler extends Handler {
    DownloadHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        DownloadCallback callback = DownloadUtil.getCallback(msg.arg1);
        if (callback != null) {
            Bundle progressBundle;
            switch (msg.what) {
                case DownloadUtil.MSG_PROGRESS /*2*/:
                    progressBundle = msg.getData();
                    // These bundle keys must match the ones written by DownloadUtil.sendProgress;
                    // the percent carried in arg2 is not read here.
                    callback.onProgress(progressBundle.getLong("HAS_WIRTE"), progressBundle.getLong("TOTAL"));
                    return;
                case DownloadUtil.MSG_START /*1*/:
                    callback.onStart();
                    return;
                case DownloadUtil.MSG_SUCCESS /*3*/:
                    callback.onSuccess(new File((String) msg.obj));
                    return;
                case DownloadUtil.MSG_FINISH /*4*/:
                    callback.onFinish();
                    DownloadUtil.removeCallback(msg.arg1);
                    return;
                case DownloadUtil.MSG_ERROR /*-1*/:
                    callback.onError(msg.arg2, (String) msg.obj);
                    return;
                default:
                    return;
            }
        }
    }
}
