package app.login;

/**
 * Each field reads from R.color, so the values always follow the generated resource table.
 */
public final class ColorIds {

    public static final int color_f4f4f4 = com.dalradex.shandong_school.R.color.color_f4f4f4;
}
