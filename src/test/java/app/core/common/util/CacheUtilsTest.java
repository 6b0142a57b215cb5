/*
 * Writes files into the internal and external cache directories and reads
 * CacheUtils.getTotalCacheSize. It then clears with clearAllCache and checks the size again.
 */
package app.core.common.util;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The cache size the settings screen shows counts what is in the cache directories and drops to
 * nothing after clearing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheUtilsTest {

    @Test
    public void sizeDropsAfterClearing() throws IOException {
        Application context = RuntimeEnvironment.getApplication();
        // The file goes into a subdirectory, so the count has to descend into folders.
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.jpg"))) {
            out.write(new byte[3000]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getExternalCacheDir(), "b.tmp"))) {
            out.write(new byte[1000]);
        }

        long before = CacheUtils.getTotalCacheSize(context);
        CacheUtils.clearAllCache(context);

        // The check is at-least rather than equal because other files may already sit in the
        // cache, so 3000 + 1000 bytes is only a lower bound.
        assertTrue(before >= 4000);
        // Zero after clearing covers both directories, including the file in the nested folder.
        assertEquals(0, CacheUtils.getTotalCacheSize(context));
    }
}
