/*
 * Nine R.color ids. These are resource ids, not ARGB values: resolve one through
 * Resources.getColor or ContextCompat.getColor before painting. app.res.ColorRes2 shares this
 * simple name.
 */
package app.res3;

/**
 * Each field reads from R.color, so the values always follow the generated resource table.
 */
public final class ColorRes2 {

    /**
     * This reads the same R field as colorPrimary in app.lib.running.ColorIds, so the two fields
     * are equal.
     */
    public static final int colorPrimary = com.dalradex.shandong_school.R.color.colorPrimary;

    public static final int color_373b4e = com.dalradex.shandong_school.R.color.color_373b4e;

    public static final int color_eeeeee = com.dalradex.shandong_school.R.color.color_eeeeee;

    public static final int color_f5f6fa = com.dalradex.shandong_school.R.color.color_f5f6fa;

    public static final int color_f8f8f8 = com.dalradex.shandong_school.R.color.color_f8f8f8;

    public static final int color_f9f9f9 = com.dalradex.shandong_school.R.color.color_f9f9f9;

    public static final int light_blue = com.dalradex.shandong_school.R.color.light_blue;

    public static final int red = com.dalradex.shandong_school.R.color.red;

    public static final int white = com.dalradex.shandong_school.R.color.white;
}
