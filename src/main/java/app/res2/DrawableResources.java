package app.res2;

/**
 * Each field reads from R.drawable, so the values always follow the generated resource table.
 */
public final class DrawableResources {

    public static final int ic_edit_clear = com.dalradex.shandong_school.R.drawable.ic_edit_clear;
}
