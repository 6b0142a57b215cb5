package app.res3;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutRes {

    public static final int activity_bodyinfo_edit = com.dalradex.shandong_school.R.layout.activity_bodyinfo_edit;

    public static final int activity_bodyinfo_preview = com.dalradex.shandong_school.R.layout.activity_bodyinfo_preview;

    public static final int activity_setting = com.dalradex.shandong_school.R.layout.activity_setting;
}
