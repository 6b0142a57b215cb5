package app.core.running;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutRes {

    public static final int activity_gps_optimize = com.dalradex.shandong_school.R.layout.activity_gps_optimize;

    public static final int activity_running_settings = com.dalradex.shandong_school.R.layout.activity_running_settings;

    public static final int activity_sunshine_running_record = com.dalradex.shandong_school.R.layout.activity_sunshine_running_record;

    public static final int header_sunshine_running_record = com.dalradex.shandong_school.R.layout.header_sunshine_running_record;
}
