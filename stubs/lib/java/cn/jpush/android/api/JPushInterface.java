// Stand-in for JPush (cn.jpush.android.api.JPushInterface): not served here, and there is no push
// service to register with, so both calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean enable) {
    }

    public static void init(Context context) {
    }
}
