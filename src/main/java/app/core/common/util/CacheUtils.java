/*
 * Measures and empties the app's internal and external cache trees by recursion. getSize adds up
 * file lengths, and deleteContents removes the children of a directory depth-first.
 */
package app.core.common.util;

import android.content.Context;

import java.io.File;

/**
 * 缓存大小与清理：应用的内部缓存目录和外部缓存目录。
 */
public class CacheUtils {

    /**
     * Bytes in both cache directories.
     */
    public static long getTotalCacheSize(Context context) {
        return getSize(context.getCacheDir()) + getSize(context.getExternalCacheDir());
    }

    /**
     * Deletes everything inside both cache directories; the directories themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getSize(File file) {
        // getExternalCacheDir returns null when external storage is unavailable, so a null
        // directory counts as zero bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, so an unreadable directory adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // The recursion empties a subdirectory before deleting it, because File.delete fails
            // on a non-empty directory. For a plain file, listFiles gives null and the recursion
            // stops. A failed delete is ignored.
            deleteContents(child);
            child.delete();
        }
    }
}
