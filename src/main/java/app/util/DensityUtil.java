package app.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp/sp to px, rounded. The forms without a Context use the system display metrics, which match the
 * app's unless the app changes its own density.
 */
public class DensityUtil {

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp2px(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp, Context context) {
        return dp2px(dp, context);
    }

    public static int dipToPx(float dp, Context context) {
        return dp2px(dp, context);
    }

    public static int sp2px(float sp, Context context) {
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static int spToPx(float sp, Context context) {
        return sp2px(sp, context);
    }
}
