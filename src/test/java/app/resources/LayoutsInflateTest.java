/*
 * Lists the XML files under src/main/res/layout, maps each file name to its layout resource, and
 * inflates it in a themed Robolectric activity. Failures are collected, each reduced to its
 * innermost cause, and reported together in one assertion instead of stopping at the first.
 */
package app.resources;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalradex.shandong_school.R;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every layout in src/main/res/layout inflates in an activity that wears the app theme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The theme is set before inflating so the attributes the layouts take from it resolve.
        activity.setTheme(R.style.AppTheme);
        // SimpleDraweeView (activity_launch) needs Fresco started, as the Application does; its
        // SoLoader wants the native library folder a device has.
        activity.getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        Fresco.initialize(activity.getApplicationContext());
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory of the test run.
        String[] files = new File("src/main/res/layout").list();
        assertTrue(files != null && files.length > 0);
        Arrays.sort(files);
        List<String> failures = new ArrayList<>();
        for (String file : files) {
            String name = file.substring(0, file.length() - ".xml".length());
            // getIdentifier returns 0 for an unknown name, and inflating id 0 throws, so that case
            // lands in failures like any other error.
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            try {
                // A parent is passed so the root's layout params resolve, and attachToRoot is
                // false so nothing is added to it.
                inflater.inflate(id, new FrameLayout(activity), false);
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
