/*
 * Six R.layout ids for this package. Each field copies one id, so it always equals the R field of
 * the same name.
 */
package app.modules.running;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutRes {

    public static final int activity_free_run_record = com.dalradex.shandong_school.R.layout.activity_free_run_record;

    public static final int activity_running_detail = com.dalradex.shandong_school.R.layout.activity_running_detail;

    public static final int fragment_free_record = com.dalradex.shandong_school.R.layout.fragment_free_record;

    public static final int header_free_running_record = com.dalradex.shandong_school.R.layout.header_free_running_record;

    /**
     * layout_pace_list and layout_step_list are both plain ints, so swapping them still compiles
     * but inflates the other layout.
     */
    public static final int layout_pace_list = com.dalradex.shandong_school.R.layout.layout_pace_list;

    public static final int layout_step_list = com.dalradex.shandong_school.R.layout.layout_step_list;
}
