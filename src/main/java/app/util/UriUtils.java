/*
 * Turns a file into a content Uri through FileProvider. The authority is the package name plus
 * .provider, so app.demo becomes app.demo.provider, and it must match the provider declared in the
 * manifest.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

public class UriUtils {

    public static Uri getFileUri(Context c, File file) {
        return FileProvider.getUriForFile(c, getProviderAuthority(c), file);
    }

    public static String getProviderAuthority(Context c) {
        return c.getPackageName() + ".provider";
    }

}
