package app.core.sport;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutIds {

    public static final int activity_geofence_detail = com.dalradex.shandong_school.R.layout.activity_geofence_detail;

    public static final int activity_geofence_list = com.dalradex.shandong_school.R.layout.activity_geofence_list;
}
