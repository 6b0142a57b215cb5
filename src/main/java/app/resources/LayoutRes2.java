/*
 * Eleven layout ids read from the same-package R. Each is an int resource id that can be inflated
 * or passed to setContentView. Nothing checks that an id fits the place it is used.
 */
package app.resources;

/**
 * Each field reads from R.layout, so the values always follow the generated resource table.
 */
public final class LayoutRes2 {

    public static final int activity_running_share = R.layout.activity_running_share;

    public static final int dialog_download_progress = R.layout.dialog_download_progress;

    public static final int dialog_new_version = R.layout.dialog_new_version;

    public static final int dialog_permission_desc = R.layout.dialog_permission_desc;

    public static final int dialog_top_icon = R.layout.dialog_top_icon;

    /**
     * item_bottom_listview and layout_bottom_listview are distinct ids. Mixing them up still
     * compiles because both are ints.
     */
    public static final int item_bottom_listview = R.layout.item_bottom_listview;

    public static final int layout_arrow_start_pop = R.layout.layout_arrow_start_pop;

    public static final int layout_bottom_listview = R.layout.layout_bottom_listview;

    public static final int layout_gps_signal_pop = R.layout.layout_gps_signal_pop;

    public static final int layout_loading_view = R.layout.layout_loading_view;

    /**
     * The last entry. Any layout added to R is not seen here until a matching field is written.
     */
    public static final int layout_scrollview_with_nested = R.layout.layout_scrollview_with_nested;
}
