package app.res;

/**
 * Each field reads from R.color, so the values always follow the generated resource table.
 */
public final class ColorRes2 {

    public static final int color_139aff = com.dalradex.shandong_school.R.color.color_139aff;

    public static final int color_9aacbe = com.dalradex.shandong_school.R.color.color_9aacbe;

    public static final int transparent = com.dalradex.shandong_school.R.color.transparent;
}
