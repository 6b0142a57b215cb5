/*
 * Drives the app from its launcher activity through up to eight screens, taking a screenshot of
 * each. The launcher activity is found from the manifest, opened through Robolectric and drawn to
 * a PNG. The main looper's clock is then moved ahead so that timed starts fire, and the next
 * activity the Application recorded as started becomes the next screen.
 */
package com.dalradex.shandong_school;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric starts the Application, the app is pointed at the replacement server on
 * 127.0.0.1, then the manifest's launcher activity starts and the screens the app opens are followed, printing each screen's name and saving a PNG of it under
 * target/screens/. Run with {@code mvn -B test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Calling server() here also points the app at the replacement server; it needs the
        // Application created on the line above.
        System.out.println("server: " + AppTests.server().baseUrl());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        // setClassName changes launch in place; get(0) throws if the manifest declares no launcher
        // activity.
        Intent next = launch.setClassName(app, launchers.get(0).activityInfo.name);
        // Stops after screen 8, or earlier once a screen starts no further activity during its
        // idle.
        for (int screen = 1; next != null && screen <= 8; screen++) {
            Activity activity = open(next);
            System.out.println("screen " + screen + ": " + activity.getClass().getSimpleName());
            save(activity, new File("target/screens", screen + "-" + activity.getClass().getSimpleName() + ".png"));
            // Moving the clock 1.5 s ahead lets delayed starts, such as a timed splash, run before
            // the check below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            // Takes the oldest recorded start off the Application's queue, or null when none was
            // recorded.
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void save(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Robolectric has no real screen, so the decor view is forced to exactly 1080 by 1920 px
        // before it is drawn.
        int width = 1080, height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
