package app.resources;

/**
 * Each field reads from R.color, so the values always follow the generated resource table.
 */
public final class Color {

    public static final int black = R.color.black;

    public static final int white = R.color.white;
}
