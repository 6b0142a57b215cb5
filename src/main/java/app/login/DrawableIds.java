package app.login;

/**
 * Each field reads from R.drawable, so the values always follow the generated resource table.
 */
public final class DrawableIds {

    public static final int ic_no_search_school = com.dalradex.shandong_school.R.drawable.ic_no_search_school;
}
