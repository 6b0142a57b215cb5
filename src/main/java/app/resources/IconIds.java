/*
 * Holds three int constants, each copying the like-named R.mipmap field from this package.
 */
package app.resources;

public final class IconIds {

    public static final int ic_default_thumb = R.mipmap.ic_default_thumb;

    public static final int ic_launcher = R.mipmap.ic_launcher;

    public static final int ic_white_launcher = R.mipmap.ic_white_launcher;
}
