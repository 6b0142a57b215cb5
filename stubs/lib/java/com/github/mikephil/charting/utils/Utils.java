// Stand-in for MPAndroidChart v3 com.github.mikephil.charting.utils.Utils (not served here).
package com.github.mikephil.charting.utils;

import android.os.Build;

public abstract class Utils {
    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
