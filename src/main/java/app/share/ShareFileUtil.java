/*
 * Prepares images for sharing in two forms: a FileProvider content URI that the WeChat package may
 * read, or PNG bytes kept under a size limit. compressFile decodes a file and passes the bitmap to
 * compressBitmap. compressBitmap fits the bitmap into a bounding box and re-encodes it at falling
 * quality until the output fits; when quality runs out it halves the box and tries again.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ShareFileUtil {

    /**
     * Returns null for a null or missing file. Otherwise the authority is the package name plus
     * ".share.fileprovider", which must match a provider declared for the app, and read access
     * goes to the WeChat package.
     */
    public static String getShareFileUri(Context context, File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".share.fileprovider", file);
        context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri.toString();
    }

    /**
     * 概要说明：Bitmap转bytes
     *
     * @param bmp
     * @param maxSize 最大大小
     * @return
     */
    public static byte[] compressBitmap(Bitmap bmp, int maxSize) {
        if (bmp == null)
            return null;
        // A zero or negative limit means no limit, so the first encode at quality 100 is returned.
        if (maxSize <= 0)
            maxSize = Integer.MAX_VALUE;
        double maxWidth = 1080, maxLength = 1080;

        Bitmap temp = bmp;
        int bitmapWidth = bmp.getWidth(), bitmapHeight = bmp.getHeight();

        double scale = 1;
        double widthScale = 1, heightScale = 1;
        // The box starts at 1080 and halves on each outer pass: 540, 270, 135, 67.5, 33.75. At
        // 16.875 the loop stops and null is returned. Scaling keeps the aspect ratio, so a
        // 2160x1080 bitmap gets scale 0.5 and becomes 1080x540.
        while (maxWidth > 32 && maxLength > 32) { // 宽高上限减半直到不大于32
            if (bitmapWidth > maxWidth) {
                widthScale = maxWidth / bitmapWidth;
            }
            if (bitmapHeight > maxLength) {
                heightScale = maxLength / bitmapHeight;
            }

            scale = Math.min(widthScale, heightScale);
            if (scale < 1) { // 只缩小，不放大
                bitmapWidth = (int) (bitmapWidth * scale);
                bitmapHeight = (int) (bitmapHeight * scale);
                temp = Bitmap.createScaledBitmap(temp, bitmapWidth, bitmapHeight, true);
            }

            try {
                int startQuality = 100;
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // The qualities tried are 100 down to 50 in steps of 10, then 45 down to 10 in
                // steps of 5. Reaching 10 halves the box and moves to the next outer pass.
                while (startQuality > 0) {
                    temp.compress(Bitmap.CompressFormat.PNG, startQuality, bos);
                    if (bos.size() <= maxSize) {
                        byte[] bitmapData = bos.toByteArray();
                        bos.close();
                        return bitmapData;
                    }
                    if (startQuality > 50) {
                        startQuality -= 10;
                    } else if (startQuality > 10) {
                        startQuality -= 5;
                    } else {
                        maxWidth /= 2;
                        maxLength /= 2;
                        break;
                    }
                    // Clears the buffer so the next size check measures only the next encode, not
                    // the combined output of every attempt.
                    bos.reset();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Util", "bmp2ByteArray, exception:" + e.getMessage());
            }
        }
        Log.w("Util", "bmp2ByteArray, bitmap oversize,change small one ");
        return null;
    }

    public static byte[] compressFile(File file, int maxSize) {
        if (file == null || !file.exists())
            return null;
        // decodeFile returns null for unreadable image data, and compressBitmap then returns null.
        final Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        return compressBitmap(bitmap, maxSize);
    }
}
