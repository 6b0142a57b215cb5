package app.sport.running;

/**
 * Each field reads from R.color, so the values always follow the generated resource table.
 */
public final class ColorIds {

    public static final int color_f8f8f8 = com.dalradex.shandong_school.R.color.color_f8f8f8;
}
