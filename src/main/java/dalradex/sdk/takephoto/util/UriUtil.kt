/*
 * Converts between files and uris for the photo flow. getFileUri and toProviderUri wrap files as
 * FileProvider content uris under the app's authority, and getFilePath maps such uris back to
 * paths. getExtensionFromUri finds an image's extension from its MIME type, its path or the
 * resolved file name.
 */
package dalradex.sdk.takephoto.util

import android.content.Context
import android.net.Uri
import android.support.v4.content.FileProvider
import android.text.TextUtils
import android.webkit.MimeTypeMap
import java.io.File

object UriUtil {

    fun getFileUri(context: Context, file: File): Uri {
        val authority = FileProviderAuthority.getAuthority(context)
        // FileProvider throws IllegalArgumentException when the file lies outside the roots
        // configured for this authority.
        val uri = FileProvider.getUriForFile(context, authority, file)
        return uri
    }

    fun getExtensionFromUri(context: Context, uri: Uri): String? {
        var teString: String? = null
        // For content uris, the resolver's MIME type is tried first and the path second; other
        // schemes try the path first.
        if ("content" == uri.scheme) {
            val resolver = context.contentResolver
            teString = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(resolver.getType(uri))
            if (TextUtils.isEmpty(teString)) {
                teString = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
            }
        } else {
            teString = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
            if (TextUtils.isEmpty(teString)) {
                val resolver = context.contentResolver
                teString = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(resolver.getType(uri))
            }
        }

        // The last fallback resolves the uri to a file through FileUtil and throws a
        // NullPointerException if that returns null.
        if (TextUtils.isEmpty(teString)) {
            val path = FileUtil.getFileWithUri(context, uri)!!
                    .name
            teString = getExtension(path)
        }
        return teString
    }

    fun getFilePath(context: Context, uri: Uri): String {
        var path: String
        // For this app's provider, the literal "file_path/" segment is removed from the uri path;
        // other uris use their path unchanged.
        if (TextUtils.equals(uri.authority, FileProviderAuthority.getAuthority(context))) {
            path = uri.path!!
            path = path.replace("file_path/", "")
            path = File(path).absolutePath
        } else {
            path = uri.path!!
        }
        return path
    }

    fun toProviderUri(context: Context, uri: Uri): Uri {
        if ("file" == uri.scheme) {
            return UriUtil.getFileUri(context, File(uri.path))
        }
        return uri
    }

    // 从第一个 "." 开始截取文件名后缀
    private fun getExtension(fileName: String): String {
        // The result keeps the dot and everything after it, e.g. "a.b.jpg" gives ".b.jpg"; a name
        // with no dot gives an empty string.
        val index = fileName.indexOf(".")
        if (index < 0) return ""
        return fileName.substring(index, fileName.length)
    }

}
