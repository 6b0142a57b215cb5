/*
 * Exposes one fixed integer constant, ic_default_thumb, for use at compile time.
 */
package app.share;

public final class ShareRes {
    public static final int ic_default_thumb = 2131623936;

}
