/*
 * Exposes seven R.layout ids for this package. Each field is a plain int resource id, so the
 * compiler cannot tell one layout from another, and any int is accepted where a layout id is
 * expected.
 */
package app.lib.running;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutIds {

    public static final int activity_target_setting = com.dalradex.shandong_school.R.layout.activity_target_setting;

    public static final int item_geofence_list = com.dalradex.shandong_school.R.layout.item_geofence_list;

    /**
     * This reads the same R field as item_sunshine_running_record in app.core.mine.LayoutIds, so
     * both fields hold the same id.
     */
    public static final int item_sunshine_running_record = com.dalradex.shandong_school.R.layout.item_sunshine_running_record;

    public static final int layout_calories_costed_target = com.dalradex.shandong_school.R.layout.layout_calories_costed_target;

    public static final int layout_distance_target = com.dalradex.shandong_school.R.layout.layout_distance_target;

    public static final int layout_duration_target = com.dalradex.shandong_school.R.layout.layout_duration_target;

    public static final int layout_kilometer_pace = com.dalradex.shandong_school.R.layout.layout_kilometer_pace;
}
