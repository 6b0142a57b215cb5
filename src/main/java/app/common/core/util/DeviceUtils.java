package app.common.core.util;

import android.os.Build;

import java.util.UUID;

/**
 * Device identity sent with every request as deviceId.
 */
public class DeviceUtils {

    /**
     * Derived from the build properties only, so it stays the same across installs on one device.
     */
    public static String getDeviceToken() {
        String hardware = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(hardware.getBytes()).toString();
    }
}
