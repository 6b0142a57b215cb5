package app.lib.res;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutRes {

    public static final int activity_launch = com.dalradex.shandong_school.R.layout.activity_launch;

    public static final int layout_launch1 = com.dalradex.shandong_school.R.layout.layout_launch1;

    public static final int layout_launch2 = com.dalradex.shandong_school.R.layout.layout_launch2;

    public static final int layout_launch3 = com.dalradex.shandong_school.R.layout.layout_launch3;

    public static final int layout_launch4 = com.dalradex.shandong_school.R.layout.layout_launch4;

    public static final int layout_launch5 = com.dalradex.shandong_school.R.layout.layout_launch5;
}
