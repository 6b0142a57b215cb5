package app.core.sport;

/**
 * Each field reads from R.color, so the values always follow the generated resource table.
 */
public final class ColorIds {

    public static final int color_139aff = com.dalradex.shandong_school.R.color.color_139aff;

    public static final int color_e7e7e7 = com.dalradex.shandong_school.R.color.color_e7e7e7;

    public static final int color_f8f8f8 = com.dalradex.shandong_school.R.color.color_f8f8f8;

    public static final int percent_25_139aff = com.dalradex.shandong_school.R.color.percent_25_139aff;
}
