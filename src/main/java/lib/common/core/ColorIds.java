package lib.common.core;

/**
 * Each field reads from R.color, so the values always follow the generated resource table.
 */
public final class ColorIds {

    public static final int color_139aff = com.dalradex.shandong_school.R.color.color_139aff;

    public static final int color_ff4040 = com.dalradex.shandong_school.R.color.color_ff4040;
}
