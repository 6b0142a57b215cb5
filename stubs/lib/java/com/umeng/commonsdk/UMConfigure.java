package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's common SDK. The served classes fail bytecode verification once Robolectric
 * instruments them (no stack map frames), and they report to Umeng's servers; here the calls do
 * nothing.
 */
public class UMConfigure {

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }
}
