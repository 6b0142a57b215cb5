package dalradex.sdk.permission;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import java.util.Arrays;
import java.util.List;

import dalradex.sdk.permission.callback.PermissionCallback;

/**
 * Runs a PermissionRequest: what is already granted is reported at once; the rest goes to the
 * system through a PermissionFragment added to the activity. The context must be a
 * FragmentActivity whenever something is still to be asked.
 */
public class PermissionManager {

    private final Context context;

    private PermissionManager(Context context) {
        this.context = context;
    }

    public static PermissionManager getInstance(Context context) {
        return new PermissionManager(context);
    }

    public void request(PermissionRequest request, PermissionCallback listener) {
        List<String> denied = PermissionDelegate.getInstance(context).getChecker()
                .getDeniedPermissions(Arrays.asList(request.getPermissions()));
        if (denied.isEmpty()) {
            listener.onGranted();
            return;
        }
        PermissionFragment.start((FragmentActivity) context, request, denied, listener);
    }
}
