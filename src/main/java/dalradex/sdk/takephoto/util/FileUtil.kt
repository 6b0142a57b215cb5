package dalradex.sdk.takephoto.util

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Photo and cache directories, and Uri-to-file resolution for camera, gallery and document picks.
 */
class FileUtil {

    companion object CacheDirProvider {

        /**
         * 拍照、选图的根目录，在应用的外部文件目录下（无外部存储时用内部目录）
         */
        fun getDir(context: Context): File? {
            return File(context.getExternalFilesDir(null) ?: context.filesDir, "takephoto")
        }

        fun getCacheDir(context: Context): File? {
            return context.externalCacheDir ?: context.cacheDir
        }

        fun copyStream(input: InputStream?, target: File) {
            input?.use { source ->
                FileOutputStream(target).use { source.copyTo(it) }
            }
        }

        /**
         * file: Uris map to their path, this app's FileProvider Uris back to the shared file, other
         * content Uris to the media store's data column. Null when none applies.
         */
        fun getFileWithUri(context: Context, uri: Uri): File? {
            if ("file" == uri.scheme) {
                return File(uri.path)
            }
            if (FileProviderAuthority.getAuthority(context) == uri.authority) {
                return File(UriUtil.getFilePath(context, uri))
            }
            return queryData(context, uri, null, null)?.let { File(it) }
        }

        fun getRealPath(context: Context, uri: Uri): String? {
            return getFileWithUri(context, uri)?.absolutePath
        }

        /**
         * Like getRealPath, and also resolves media document Uris from the document picker.
         */
        fun getPathFromUri(context: Context, uri: Uri): String? {
            if (DocumentsContract.isDocumentUri(context, uri) && "com.android.providers.media.documents" == uri.authority) {
                val id = DocumentsContract.getDocumentId(uri).split(":").last()
                return queryData(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns._ID + "=?", arrayOf(id))
            }
            return getRealPath(context, uri)
        }

        private fun queryData(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? {
            try {
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, args, null)?.use {
                    if (it.moveToFirst()) {
                        return it.getString(0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
