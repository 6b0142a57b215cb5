/*
 * Reports whether external storage is mounted with read and write access.
 */
package dalradex.sdk.takephoto.util

import android.os.Environment

object StorageUtil {

    val isExternalStorageMounted: Boolean
        get() = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED


}
