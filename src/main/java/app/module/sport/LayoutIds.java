package app.module.sport;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutIds {

    public static final int activity_schoole_rule = com.dalradex.shandong_school.R.layout.activity_schoole_rule;
}
