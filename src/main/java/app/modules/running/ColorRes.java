package app.modules.running;

/**
 * Each field reads from R.color, so the values always follow the generated resource table.
 */
public final class ColorRes {

    public static final int color_139aff = com.dalradex.shandong_school.R.color.color_139aff;

    public static final int color_373b4e = com.dalradex.shandong_school.R.color.color_373b4e;

    public static final int color_9aacbe = com.dalradex.shandong_school.R.color.color_9aacbe;

    public static final int color_eeeeee = com.dalradex.shandong_school.R.color.color_eeeeee;

    public static final int transparent = com.dalradex.shandong_school.R.color.transparent;

    public static final int white = com.dalradex.shandong_school.R.color.white;
}
