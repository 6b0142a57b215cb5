/*
 * Writes a streamed download body to a temp file in the target directory, reporting progress per
 * chunk, then renames it to the URL-derived final name. Outcomes are posted through DownloadUtil:
 * success or an error from onNext, an error from onError, and a finish from onCompleted.
 */
package dalradex.sdk.http.download;

import okhttp3.ResponseBody;

import rx.Subscriber;

import dalradex.sdk.http.result.ApiResult;
import dalradex.sdk.http.result.ErrorParser;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class DownloadSubscriber extends Subscriber<ResponseBody> {
    final DownloadCallback callback;
    final File directory;
    final String url;

    DownloadSubscriber(DownloadCallback callback, File directory, String url) {
        this.callback = callback;
        this.directory = directory;
        this.url = url;
    }

    @Override
    public void onError(Throwable error) {
        // The code and message come from ErrorParser's result, and sendError also posts a finish.
        ApiResult result = ErrorParser.parse(error);
        DownloadUtil.sendError(this.callback, result.code, result.message);
    }

    @Override
    public void onCompleted() {
        DownloadUtil.sendFinish(this.callback);
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        File file = null;
        FileOutputStream outputStream = null;
        BufferedInputStream input = null;
        try {
            InputStream inputStream = responseBody.byteStream();
            long length = responseBody.contentLength();
            // The .temp suffix keeps getCachedFile from treating a half-written file as a cached
            // one.
            file = new File(this.directory, DownloadUtil.getFileName(this.url) + ".temp");
            if (!file.exists()) {
                file.createNewFile();
            }
            outputStream = new FileOutputStream(file);
            input = new BufferedInputStream(inputStream);
            byte[] buffer = new byte[1024];
            long hasWrite = 0;
            while (true) {
                int readCount = input.read(buffer);
                if (readCount == -1) {
                    break;
                }
                outputStream.write(buffer, 0, readCount);
                hasWrite += (long) readCount;
                // Progress is an integer percent; for example, 1024 of 2048 bytes gives
                // 100*1024/2048 = 50. It is posted after every read of up to 1024 bytes.
                DownloadUtil.sendProgress(this.callback, (int) ((100 * hasWrite) / length), hasWrite, length);
            }
            outputStream.flush();
            outputStream.close();
            input.close();
            inputStream.close();
            File newFile = new File(this.directory, DownloadUtil.getFileName(this.url));
            // A failed rename reports code 2001 with an empty message and leaves the temp file in
            // place.
            if (file.renameTo(newFile)) {
                DownloadUtil.sendSuccess(this.callback, newFile.getAbsolutePath());
            } else {
                DownloadUtil.sendError(this.callback, 2001, "");
            }
        } catch (IOException e) {
            // On a read or write failure, the partial temp file is deleted before code 1001 is
            // reported.
            if (file != null && file.exists()) {
                file.delete();
            }
            DownloadUtil.sendError(this.callback, 1001, e.getMessage());
        } finally {
            // Closing again here covers the exception path; any error from close is ignored.
            closeQuietly(outputStream);
            closeQuietly(input);
            closeQuietly(responseBody);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
