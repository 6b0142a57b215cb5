/*
 * JPEG-compresses a bitmap in memory, lowering quality until the bytes fit a size limit, and
 * writes the result to a file. A separate helper deletes a file by path.
 */
package app.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileSaver {

    /**
     * 图片压缩
     *
     * @param bitmap  图片源文件
     * @param maxSize 限制图片的大小
     */
    public static File saveCompressedBitmap(Bitmap bitmap, long maxSize, String fileDir, String fileName) {
        ByteArrayOutputStream baos = null;
        BufferedOutputStream bos = null;
        File newFile = null;
        try {
            baos = new ByteArrayOutputStream();
            // 质量压缩方法，把压缩后的数据存放到baos中  (100表示不压缩，0表示压缩到最小)
            int quality = 100;
            //第一次压缩
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            //循环判断如果压缩后图片是否大于限制大小,大于继续压缩
            while (baos.toByteArray().length > maxSize) {
                // Quality steps through 100, 84, 68, 52, 36, 20 and 4. The next step would reach
                // -12, so the loop stops and the quality-4 output is written even if it is still
                // larger than maxSize.
                quality -= 16;
                if (quality <= 0)
                    break;
                //重置baos-即清空baos以便写入新的byte
                baos.reset();
                //将压缩后的图片保存
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            //如果文件不存在就创建File
            newFile = new File(fileDir, fileName);
            if (!newFile.exists()) {
                // An existing file is kept here and then overwritten from its start by the
                // FileOutputStream below.
                newFile.createNewFile();
            }
            //映射到文件流
            bos = new BufferedOutputStream(new FileOutputStream(newFile));
            //将压缩后的图片保存
            baos.writeTo(bos);
        } catch (OutOfMemoryError ex) {
            // Either failure returns null instead of a file, and the finally block still runs
            // first.
            ex.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The caller's bitmap is recycled on every path, success or failure, so it must not be
            // drawn or reused after this call.
            bitmap.recycle();
            try {
                if (baos != null)
                    baos.close();
                if (bos != null)
                    bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return newFile;
    }


    /**
     * 删除文件
     */
    public static boolean deleteFile(String filePath) {
        // An empty or null path, a missing file and any exception all give false; only a
        // successful File.delete gives true.
        if (TextUtils.isEmpty(filePath))
            return false;
        try {
            File file = new File(filePath);
            if (file.exists())
                return file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
