/*
 * Six R.layout ids. app.resources.LayoutRes2 has the same simple name but holds different layouts
 * from the same-package R, so the import decides which class a caller gets.
 */
package app.res;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutRes2 {

    public static final int activity_splash = com.dalradex.shandong_school.R.layout.activity_splash;

    public static final int activity_statement = com.dalradex.shandong_school.R.layout.activity_statement;

    public static final int fragment_free_running = com.dalradex.shandong_school.R.layout.fragment_free_running;

    public static final int fragment_mine = com.dalradex.shandong_school.R.layout.fragment_mine;

    public static final int fragment_sunshine_running = com.dalradex.shandong_school.R.layout.fragment_sunshine_running;

    public static final int item_sign_in = com.dalradex.shandong_school.R.layout.item_sign_in;
}
