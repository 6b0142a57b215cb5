package app.core.running;

/**
 * Each field reads from R.color, so the values always follow the generated resource table.
 */
public final class ColorRes {

    public static final int color_373b4e = com.dalradex.shandong_school.R.color.color_373b4e;

    public static final int color_eeeeee = com.dalradex.shandong_school.R.color.color_eeeeee;

    public static final int color_f8f8f8 = com.dalradex.shandong_school.R.color.color_f8f8f8;

    public static final int dark_blue = com.dalradex.shandong_school.R.color.dark_blue;
}
