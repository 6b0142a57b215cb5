package dalradex.sdk.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Entry to the permission checker. One instance for the process, bound to the application
 * context.
 */
public class PermissionDelegate {

    private static PermissionDelegate instance;

    private final Checker checker;

    private PermissionDelegate(Context context) {
        checker = new Checker(context.getApplicationContext());
    }

    public static synchronized PermissionDelegate getInstance(Context context) {
        if (instance == null) {
            instance = new PermissionDelegate(context);
        }
        return instance;
    }

    public Checker getChecker() {
        return checker;
    }

    public static class Checker {
        private final Context context;

        Checker(Context context) {
            this.context = context;
        }

        /**
         * 返回尚未授予的权限，全部已授予时为空列表
         */
        public ArrayList<String> getDeniedPermissions(Collection<String> permissions) {
            ArrayList<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            return denied;
        }
    }
}
