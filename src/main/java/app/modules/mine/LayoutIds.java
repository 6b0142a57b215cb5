package app.modules.mine;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutIds {

    public static final int activity_appeal_list = com.dalradex.shandong_school.R.layout.activity_appeal_list;

    public static final int fragment_appeal_list = com.dalradex.shandong_school.R.layout.fragment_appeal_list;
}
