/*
 * Reports whether the device currently has usable network access, choosing the check by API level.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkUtils {

    /**
     * 判断是否有网络
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean available = false;
        // From API 23, the active network must carry NET_CAPABILITY_VALIDATED, so a connected but
        // unvalidated network counts as unavailable.
        if (Build.VERSION.SDK_INT >= 23) {
            NetworkCapabilities network = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()); // getNetworkCapabilities(network)有此入参，可判断当前激活的网络
            if (network != null && network.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) // NET_CAPABILITY_VALIDATED表示此网络已验证可以访问Internet。
                available = true;
        } else {
            // Before API 23, the active NetworkInfo's isAvailable is returned directly, and having
            // no active network gives false.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (null != networkInfo) {
                return networkInfo.isAvailable();
            }
        }
        return available;
    }
}
