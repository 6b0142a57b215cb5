/*
 * Checks that a camera request through PermissionUtil reaches the system and that a grant reaches
 * the caller's callback, both directly and after the activity is recreated. Each test reads the
 * last requested permission from the shadow activity. It marks the camera as granted in the shadow
 * application, then delivers onRequestPermissionsResult by hand with the request's own code. The
 * callback writes each outcome as text, so the final assertion shows exactly which callbacks ran
 * and in what order.
 */
package dalradex.sdk.permission;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import dalradex.sdk.permission.callback.PermissionCallback;
import dalradex.sdk.permission.util.PermissionUtil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A camera request through PermissionUtil asks the system for the camera, and the user's grant
 * reaches the callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRequestTest {

    @Test
    public void grantReachesCallback() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<String> results = new ArrayList<>();
        PermissionUtil.Companion.getInstance().requestCameraPermission(activity, "需要相机权限", recordTo(results));

        // The request is kept so that the result below carries the same request code and
        // permission array that were asked for.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // The permission is granted in the shadow application as well as in the result array, so a
        // later check of the camera permission also finds it granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // "[granted]" means exactly one callback ran, onGranted, and no denial was reported.
        assertEquals("[granted]", results.toString());
    }

    @Test
    public void grantAfterRotationReachesCallback() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        final List<String> results = new ArrayList<>();
        PermissionUtil.Companion.getInstance().requestCameraPermission(controller.get(), "需要相机权限", recordTo(results));
        // The request is read from the first activity instance, before the recreate replaces it.
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();

        // the screen turns while the system dialog is up
        controller.recreate();
        // After recreate, controller.get() returns the new activity, so the grant and the result
        // go to that instance with the old request's code.
        shadowOf(controller.get().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // The callback belongs to the request made on the destroyed activity, so this shows the
        // result still reaches it across the recreate.
        assertEquals("[granted]", results.toString());
    }

    /** A callback that writes each outcome to results. */
    private static PermissionCallback recordTo(final List<String> results) {
        return new PermissionCallback() {
            @Override
            public void onGranted() {
                results.add("granted");
            }

            @Override
            public void onDenied(List<String> permissions) {
                // A denial records the permission list as text, so an unexpected denial shows up
                // in the failed assertion.
                results.add("denied " + permissions);
            }
        };
    }
}
