package app.sport.running;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutIds {

    public static final int activity_appeal = com.dalradex.shandong_school.R.layout.activity_appeal;

    public static final int dialog_sunshinerun_valid = com.dalradex.shandong_school.R.layout.dialog_sunshinerun_valid;

    public static final int fragment_run_count_down = com.dalradex.shandong_school.R.layout.fragment_run_count_down;
}
