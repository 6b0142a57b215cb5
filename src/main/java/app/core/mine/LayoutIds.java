package app.core.mine;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutIds {

    public static final int item_daily_sport_record = com.dalradex.shandong_school.R.layout.item_daily_sport_record;

    public static final int item_sunshine_running_record = com.dalradex.shandong_school.R.layout.item_sunshine_running_record;
}
