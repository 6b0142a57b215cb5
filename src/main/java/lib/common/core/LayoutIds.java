package lib.common.core;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutIds {

    public static final int layout_kilometer_pace = com.dalradex.shandong_school.R.layout.layout_kilometer_pace;

    public static final int layout_sunshine_record = com.dalradex.shandong_school.R.layout.layout_sunshine_record;
}
