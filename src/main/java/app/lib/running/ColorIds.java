package app.lib.running;

/**
 * Each field reads from R.color, so the values always follow the generated resource table.
 */
public final class ColorIds {

    public static final int colorPrimary = com.dalradex.shandong_school.R.color.colorPrimary;

    public static final int color_f9f9f9 = com.dalradex.shandong_school.R.color.color_f9f9f9;
}
