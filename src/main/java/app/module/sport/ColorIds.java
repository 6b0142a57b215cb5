package app.module.sport;

/**
 * Each field reads from R.color, so the values always follow the generated resource table.
 */
public final class ColorIds {

    public static final int color_373b4e = com.dalradex.shandong_school.R.color.color_373b4e;

    public static final int white = com.dalradex.shandong_school.R.color.white;
}
