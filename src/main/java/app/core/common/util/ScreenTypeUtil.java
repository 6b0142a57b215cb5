package app.core.common.util;

import android.os.Build;

import java.util.Locale;

/**
 * Which phone maker's guide the running-settings web page shows (keeping the app alive with the
 * screen off differs by ROM): huawei, xiaomi, oppo, vivo, meizu, samsung, or other.
 */
public class ScreenTypeUtil {

    private static final String[] TYPES = {"huawei", "xiaomi", "oppo", "vivo", "meizu", "samsung"};

    public static String getType() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        // Honor phones run Huawei's ROM, Redmi phones Xiaomi's.
        if (maker.contains("honor")) {
            return "huawei";
        }
        if (maker.contains("redmi")) {
            return "xiaomi";
        }
        for (String type : TYPES) {
            if (maker.contains(type)) {
                return type;
            }
        }
        return "other";
    }
}
