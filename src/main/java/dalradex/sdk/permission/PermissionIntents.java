/*
 * Chooses a manufacturer-specific permission screen from Build.MANUFACTURER. isSpecialRom tells
 * whether one of the three handled names appears, and specialRomIntent builds the matching intent.
 * canHandle checks that some activity resolves an intent before a caller starts it.
 */
package dalradex.sdk.permission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Vendor permission pages that some ROMs show instead of the standard app details page.
 */
public class PermissionIntents {

    private static String manufacturer() {
        // The name is lower-cased and null becomes an empty string, so the contains checks below
        // match "Xiaomi" as "xiaomi" and never see null.
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
    }

    /**
     * 小米、华为、魅族有自己的权限管理页
     */
    public static boolean isSpecialRom() {
        String m = manufacturer();
        return m.contains("xiaomi") || m.contains("huawei") || m.contains("meizu");
    }

    public static Intent specialRomIntent(Context context) {
        String m = manufacturer();
        Intent intent;
        if (m.contains("xiaomi")) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", context.getPackageName());
        } else if (m.contains("huawei")) {
            intent = new Intent();
            intent.setComponent(new ComponentName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity"));
        } else {
            // Any manufacturer that matches neither earlier name lands here, so the result fits
            // only the devices that isSpecialRom accepts.
            intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("packageName", context.getPackageName());
        }
        // NEW_TASK lets the intent be started from a Context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static boolean canHandle(Context context, Intent intent) {
        // True when at least one activity on the device resolves the intent, which lets a caller
        // fall back before startActivity would fail.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
