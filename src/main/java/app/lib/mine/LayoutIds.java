package app.lib.mine;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutIds {

    public static final int layout_sport_record = com.dalradex.shandong_school.R.layout.layout_sport_record;
}
