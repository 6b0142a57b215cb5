package app.res3;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutIds {

    public static final int activity_feedback = com.dalradex.shandong_school.R.layout.activity_feedback;

    public static final int activity_modify_env = com.dalradex.shandong_school.R.layout.activity_modify_env;

    public static final int activity_sports_record = com.dalradex.shandong_school.R.layout.activity_sports_record;

    public static final int fragment_sports_record = com.dalradex.shandong_school.R.layout.fragment_sports_record;

    public static final int header_sports_record = com.dalradex.shandong_school.R.layout.header_sports_record;
}
