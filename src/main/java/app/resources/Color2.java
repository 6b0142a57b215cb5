/*
 * Twelve color ids. The unqualified R resolves to app.resources.R, the class in this same package,
 * so it needs no import.
 */
package app.resources;

/**
 * Each field reads from R.color, so the values always follow the generated resource table.
 */
public final class Color2 {

    public static final int colorAccent = R.color.colorAccent;

    public static final int colorPrimary = R.color.colorPrimary;

    /**
     * Like the other fields here, this is an id. Passing it straight to setBackgroundColor treats
     * the id number itself as an ARGB colour.
     */
    public static final int color_139aff = R.color.color_139aff;

    public static final int color_373b4e = R.color.color_373b4e;

    public static final int color_6ce0ff = R.color.color_6ce0ff;

    public static final int color_9aacbe = R.color.color_9aacbe;

    public static final int color_cacaca = R.color.color_cacaca;

    public static final int color_ff4040 = R.color.color_ff4040;

    public static final int percent_30_translucent_black = R.color.percent_30_translucent_black;

    public static final int percent_60_translucent_black = R.color.percent_60_translucent_black;

    public static final int transparent = R.color.transparent;

    public static final int white = R.color.white;
}
