/*
 * Derives the FileProvider authority from the package name plus a fixed suffix.
 */
package dalradex.sdk.takephoto.util

import android.content.Context

object FileProviderAuthority {
    fun getAuthority(context: Context): String {
        return context.packageName + ".takephoto.fileprovider"
    }
}
