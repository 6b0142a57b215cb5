/*
 * Copies an asset, under the same name, into the app's private files directory in 1 KB chunks and
 * returns the resulting File. Read and write errors are only printed. The method throws only when
 * no file exists at that path afterwards, so a copy that fails partway still returns the partial
 * file.
 */
package app.util;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetFileCopier {
    public static File copyAssetToFile(Context context, String filename) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            // The asset is opened first, so a missing asset leaves any earlier copy untouched.
            // MODE_PRIVATE truncates an existing file before writing.
            is = context.getAssets().open(filename);
            fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
            byte[] buffer = new byte[1024];
            int length = 0;
            while ((length = is.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            try {
                if (fos != null)
                    fos.close();
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // getFileStreamPath resolves the name in the same directory openFileOutput writes to, so a
        // file left by an earlier run also passes this check.
        File file = context.getFileStreamPath(filename);
        if (file.exists()) {
            return file;
        } else {
            throw new RuntimeException("video file has problem, are you sure you have welcome_video.mp4 in res/raw folder?");
        }
    }
}
