package com.tencent.bugly;

import android.content.Context;

/**
 * Stand-in for Tencent Bugly's crash reporting and upgrade SDK. The served SDK reports to its own
 * servers from init, which this closed network can't reach, so here init does nothing.
 */
public class Bugly {

    public static void init(Context context, String appId, boolean isDebug) {
    }
}
