package app.core.running;

/**
 * Each field reads from R.drawable, so the values always follow the generated resource table.
 */
public final class DrawableRes {

    public static final int ic_back_white = com.dalradex.shandong_school.R.drawable.ic_back_white;
}
