package app.resources;

/**
 * Each field reads from R.style, so the values always follow the generated resource table.
 */
public final class Style {

    public static final int base_dialog_theme = R.style.base_dialog_theme;

    public static final int common_bottom_dialog_style = R.style.common_bottom_dialog_style;
}
