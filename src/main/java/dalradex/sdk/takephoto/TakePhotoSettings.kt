/*
 * Process-wide settings filled lazily by initDefaults: message strings come from the given
 * context's resources, and names and sizes get fixed fallbacks.
 */
package dalradex.sdk.takephoto

import android.app.Dialog
import android.content.Context

object TakePhotoSettings {
    /**
     * Private setters leave initDefaults as the only writer of these fields here, and it never
     * assigns sharedDialog.
     */
    var sharedDialog: Dialog? = null
        private set
    var tempDirName: String = ""
        private set
    var noSdCardMessage: String = ""
        private set
    var dirCreateFailureMessage: String = ""
        private set
    var noCameraMessage: String = ""
        private set
    var notImageMessage: String = ""
        private set
    var defaultDirName: String = ""
        private set
    var maxSizeBytes: Long = 0L
        private set
    var defaultWidth: Int = 0
        private set
    var defaultHeight: Int = 0
        private set

    /**
     * Each field is set only while still empty or zero, so the first call wins and later calls,
     * one per TakePhotoActivity creation, change nothing; the strings therefore keep the locale of
     * the first context.
     */
    fun initDefaults(context: Context) {
        if (noSdCardMessage.isEmpty()) {
            noSdCardMessage = context.getString(R.string.no_sd_card)
        }
        if (dirCreateFailureMessage.isEmpty()) {
            dirCreateFailureMessage = context.getString(R.string.dir_create_failure)
        }
        if (noCameraMessage.isEmpty()) {
            noCameraMessage = context.getString(R.string.no_camera)
        }
        if (notImageMessage.isEmpty()) {
            notImageMessage = context.getString(R.string.not_image)
        }
        if (tempDirName.isEmpty()) {
            tempDirName = "tmp"
        }
        if (maxSizeBytes == 0L) {
            maxSizeBytes = 204800L
        }
        if (defaultWidth == 0) {
            defaultWidth = 800
        }
        if (defaultHeight == 0) {
            defaultHeight = 800
        }
    }
}
