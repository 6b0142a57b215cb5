package app.res2;

/**
 * Each field reads from R.color, so the values always follow the generated resource table.
 */
public final class ColorResources {

    public static final int black_30 = com.dalradex.shandong_school.R.color.black_30;

    public static final int blue = com.dalradex.shandong_school.R.color.blue;

    public static final int transparent = com.dalradex.shandong_school.R.color.transparent;
}
