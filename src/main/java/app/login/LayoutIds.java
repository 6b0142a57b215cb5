package app.login;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutIds {

    public static final int activity_authorize = com.dalradex.shandong_school.R.layout.activity_authorize;

    public static final int activity_search_school = com.dalradex.shandong_school.R.layout.activity_search_school;

    public static final int item_school = com.dalradex.shandong_school.R.layout.item_school;
}
