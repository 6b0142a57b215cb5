package app.res2;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutResources {

    public static final int activity_login = com.dalradex.shandong_school.R.layout.activity_login;

    public static final int layout_agree_protocal_popup = com.dalradex.shandong_school.R.layout.layout_agree_protocal_popup;

    public static final int layout_arrow_bottom_not_wrap_pop = com.dalradex.shandong_school.R.layout.layout_arrow_bottom_not_wrap_pop;
}
