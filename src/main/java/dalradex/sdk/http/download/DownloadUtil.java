/*
 * Downloads a URL into a directory, reusing a file already present, and relays events to a
 * DownloadCallback on the main thread. download registers the callback in a static map keyed by
 * its hash code. It then either posts start and success for a cached file, or subscribes a
 * DownloadSubscriber to a streaming Retrofit call on the io scheduler. Each send method posts a
 * Message with that hash code in arg1, which DownloadHandler uses to look up the callback again.
 */
package dalradex.sdk.http.download;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import rx.Subscription;

import dalradex.sdk.http.HttpClient;
import dalradex.sdk.http.util.DigestUtils;

import java.io.File;
import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.schedulers.Schedulers;

public class DownloadUtil {
    static final int MSG_ERROR = -1;
    static final int MSG_FINISH = 4;
    static final int MSG_PROGRESS = 2;
    static final int MSG_START = 1;
    static final int MSG_SUCCESS = 3;
    /**
     * Lazily created shared state. A second callback with the same hash code replaces the first in
     * the map.
     */
    private static HashMap<Integer, DownloadCallback> callbacks = null;
    private static Handler handler = null;
    private static Retrofit retrofit = null;

    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("https://files.example");
            builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }

    private static void sendMessage(Message msg) {
        getHandler().sendMessage(msg);
    }

    private static synchronized void putCallback(DownloadCallback callback) {
        synchronized (DownloadUtil.class) {
            if (callbacks == null) {
                callbacks = new HashMap();
            }
            callbacks.put(Integer.valueOf(callback.hashCode()), callback);
        }
    }

    private static synchronized Handler getHandler() {
        if (handler == null) {
            // Bound to the main looper so every callback method runs on the UI thread.
            handler = new DownloadHandler(Looper.getMainLooper());
        }
        return handler;
    }

    static void sendStart(DownloadCallback callback) {
        if (callback != null) {
            Message msg = Message.obtain();
            msg.what = MSG_START;
            msg.arg1 = callback.hashCode();
            sendMessage(msg);
        }
    }

    static void sendProgress(DownloadCallback callback, int progress, long hasWrite, long total) {
        if (callback != null) {
            Message msg = Message.obtain();
            msg.what = MSG_PROGRESS;
            msg.arg1 = callback.hashCode();
            // arg2 holds the percent, while DownloadHandler reads only the bundle's byte counts.
            msg.arg2 = progress;
            Bundle bundle = new Bundle();
            bundle.putLong("HAS_WIRTE", hasWrite);
            bundle.putLong("TOTAL", total);
            msg.setData(bundle);
            sendMessage(msg);
        }
    }

    static void sendFinish(DownloadCallback callback) {
        if (callback != null) {
            Message msg = Message.obtain();
            msg.what = 4;
            msg.arg1 = callback.hashCode();
            sendMessage(msg);
        }
    }

    static void sendError(DownloadCallback callback, int code, String message) {
        if (callback != null) {
            Message msg = Message.obtain();
            msg.what = MSG_ERROR;
            msg.arg1 = callback.hashCode();
            msg.arg2 = code;
            msg.obj = message;
            sendMessage(msg);
            // The finish is posted right after the error so the callback gets onError then
            // onFinish, and the finish unregisters it.
            sendFinish(callback);
        }
    }

    static void sendSuccess(DownloadCallback callback, String path) {
        if (callback != null) {
            Message msg = Message.obtain();
            msg.what = 3;
            msg.arg1 = callback.hashCode();
            msg.obj = path;
            sendMessage(msg);
            sendFinish(callback);
        }
    }

    /**
     * Returns null when nothing is registered or the hash code is unknown, which makes the handler
     * drop the message.
     */
    static synchronized DownloadCallback getCallback(int hashCode) {
        if (callbacks == null || callbacks.size() == 0) {
            return null;
        }
        return (DownloadCallback) callbacks.get(Integer.valueOf(hashCode));
    }

    static synchronized void removeCallback(int hashCode) {
        if (callbacks != null && callbacks.size() != 0) {
            callbacks.remove(Integer.valueOf(hashCode));
        }
    }

    /**
     * The name is the MD5 of the whole URL plus the path's extension, so the same URL maps to the
     * same file and a query string changes only the hash part.
     */
    static String getFileName(String url) {
        return DigestUtils.md5(url) + getExtension(url);
    }

    private static String getExtension(String url) {
        // the extension is taken from the path only, before any query string
        int queryIndex = url.indexOf("?");
        String path = queryIndex <= 0 ? url : url.substring(0, queryIndex);
        int index = path.lastIndexOf(".");
        // A dot before the last slash belongs to a directory, so no extension is used: /v1.2/file
        // gives an empty string, while /a/b.apk?v=2 gives .apk. A ? at index 0 is not treated as a
        // query.
        if (index < 0 || index < path.lastIndexOf("/")) {
            return "";
        }
        return path.substring(index);
    }

    /**
     * Only the final name counts, so a leftover .temp file is not a cache hit.
     */
    public static File getCachedFile(File dir, String url) {
        File cacheFile = new File(dir, getFileName(url));
        if (cacheFile.exists()) {
            return cacheFile;
        }
        return null;
    }

    public static Subscription download(Context context, String url, DownloadCallback callback) {
        if (context == null) {
            return null;
        }
        // getExternalFilesDir can return null, which the next overload rejects like any null dir.
        return download(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), url, callback);
    }

    public static Subscription download(File dir, String url, DownloadCallback callback) {
        // Bad arguments throw in debug builds and otherwise log and return null without calling
        // the callback.
        if (dir == null || TextUtils.isEmpty(url)) {
            Log.w("DownloadUtil", "dir or url can not be null");
            if (HttpClient.debug) {
                throw new RuntimeException("dir or url can not be null");
            }
            Log.w("DownloadUtil", "dir or url can not be null");
            return null;
        } else if (callback == null) {
            Log.w("DownloadUtil", "callback can not be null");
            if (HttpClient.debug) {
                throw new RuntimeException("callback can not be null");
            }
            Log.w("DownloadUtil", "callback can not be null");
            return null;
        } else {
            // The callback is registered before the directory check so that the error, start or
            // success messages posted below can find it.
            putCallback(callback);
            if (dir.exists() || dir.mkdirs()) {
                File file = getCachedFile(dir, url);
                if (file == null || !file.exists()) {
                    // doOnSubscribe posts the start message when the network subscription begins,
                    // and the returned Subscription lets the caller unsubscribe.
                    return getRetrofit().create(DownloadApi.class).downloadFile(url).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnSubscribe(new StartAction(callback)).subscribeOn(Schedulers.io()).subscribe(new DownloadSubscriber(callback, dir, url));
                }
                // A cached file is reported as start, success and finish, and no Subscription is
                // returned.
                sendStart(callback);
                sendSuccess(callback, file.getAbsolutePath());
                return null;
            }
            if (HttpClient.debug) {
                throw new RuntimeException("make dir failed,path:" + dir.getAbsolutePath());
            }
            Log.w("DownloadUtil", "make dir failed,path:" + dir.getAbsolutePath());
            // A failure to create the directory is reported as code 3001.
            sendError(callback, 3001, "\u76ee\u5f55\u521b\u5efa\u5931\u8d25");
            return null;
        }
    }
}
