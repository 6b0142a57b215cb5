package com.dalradex.common.widget.xScrollView;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;

/**
 * Screen, status bar and navigation bar sizes in px, for placing the flow list of the scroll views
 * in this package.
 */
class ScreenUtils {

    static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    static int getStatusBarHeight(Activity activity) {
        return dimension(activity, "status_bar_height");
    }

    /**
     * 0 when the window shows no navigation bar (gesture navigation or no insets yet).
     */
    static int getNavigationBarHeight(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        if (insets == null || insets.getSystemWindowInsetBottom() == 0) {
            return 0;
        }
        return dimension(activity, "navigation_bar_height");
    }

    private static int dimension(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
