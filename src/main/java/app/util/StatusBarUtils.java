/*
 * Sets the status bar color and icon style on an activity's window, with separate branches for
 * Android P and later, M and later, and Lollipop and later. Earlier versions are left untouched.
 * setStatusBarColor picks the icon style from the color's weighted luminance. The light and dark
 * mode methods make the bar transparent and can let the layout extend under it. On Lollipop,
 * colors pass through darkenColor instead of relying on the icon flag alone.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int statusColor) {
        // True means a weighted luminance under 192. In that case the light-status-bar flag is
        // cleared below, so icons are drawn light, while brighter colors set the flag for dark
        // icons.
        boolean isLightColor = isLightColor(statusColor);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //设置状态栏与布局顶部重叠,状态栏颜色与布局背景色相同
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Starts from the current flags so that other visibility bits already set on the decor
            // view are kept.
            int ui = activity.getWindow().getDecorView().getSystemUiVisibility();
            if (isLightColor) {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(ui);
            activity.getWindow().setStatusBarColor(statusColor);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏与布局顶部重叠,状态栏颜色与布局背景色相同
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int ui = activity.getWindow().getDecorView().getSystemUiVisibility();
            if (isLightColor) {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(ui);
            activity.getWindow().setStatusBarColor(statusColor);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be added for setStatusBarColor
            // to paint the bar.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // This branch replaces all visibility flags with the light-status-bar flag alone
            // instead of merging it into them.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // 深色直接使用，浅色先经过 darkenColor 处理
            activity.getWindow().setStatusBarColor(isLightColor ? statusColor : darkenColor(statusColor, 0xFF));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //设置状态栏与布局顶部重叠,状态栏透明
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int ui = activity.getWindow().getDecorView().getSystemUiVisibility();
            // LAYOUT_STABLE plus LAYOUT_FULLSCREEN lets content extend under the transparent bar.
            // Without these flags the layout keeps starting below the bar.
            if (light) {
                ui |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;   //全屏显示
            }

            // Dark icons are requested in every case. HIDE_NAVIGATION is cleared so the navigation
            // bar stays shown.
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            ui &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

            activity.getWindow().getDecorView().setSystemUiVisibility(ui);
            // Transparent, so whatever the layout draws behind the bar shows through.
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏与布局顶部重叠,状态栏透明
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int ui = activity.getWindow().getDecorView().getSystemUiVisibility();
            if (light) {
                ui |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;   //全屏显示
            }

            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            ui &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

            activity.getWindow().getDecorView().setSystemUiVisibility(ui);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // On Lollipop the bar gets an opaque color, white run through darkenColor, and the
            // light argument is not used.
            activity.getWindow().setStatusBarColor(darkenColor(Color.WHITE, 0xFF));
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public static void setStatusBarDarkMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //设置状态栏与布局顶部重叠,状态栏透明
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int ui = activity.getWindow().getDecorView().getSystemUiVisibility();
            if (dark) {
                ui |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;   //全屏显示
            }

            // Clearing the light-status-bar flag gives light icons, the opposite of
            // setStatusBarLightMode.
            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            ui &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

            activity.getWindow().getDecorView().setSystemUiVisibility(ui);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏与布局顶部重叠,状态栏透明
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int ui = activity.getWindow().getDecorView().getSystemUiVisibility();
            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (dark) {
                ui |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;   //全屏显示
            }

            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            ui &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

            activity.getWindow().getDecorView().setSystemUiVisibility(ui);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // On Lollipop the bar is only made transparent, and the dark argument has no effect.
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    // 亮度加权值小于192时返回true
    public static boolean isLightColor(int color) {
        // White scores 255 and returns false. Mid gray 128 scores 128 and returns true. Pure red
        // scores about 76 and returns true.
        return (int) (Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114) < 192;
    }

    /**
     * Scales the HSV value channel by darkenValue / 255 while keeping hue and saturation. A value
     * of 128 roughly halves the brightness, and 255 leaves it unchanged.
     */
    private static int darkenColor(int color, int darkenValue) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= darkenValue / 255f;
        return Color.HSVToColor(hsv);
    }
}
