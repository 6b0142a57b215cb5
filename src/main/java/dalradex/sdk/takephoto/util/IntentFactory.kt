/*
 * Builds the intents for taking, cropping and picking a photo, and keeps no state. Each call
 * returns a new Intent that the caller starts and whose result it reads. Camera and crop write
 * into a Uri the caller supplies, while the two pickers return the chosen image's Uri in their
 * result.
 */
package dalradex.sdk.takephoto.util

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import dalradex.sdk.takephoto.TakePhotoOptions

/**
 * The system intents the take-photo flow starts: camera, crop, gallery and document picker.
 */
object IntentFactory {

    fun captureIntent(output: Uri): Intent {
        // Both grant flags let the camera app read and write output when it is a content Uri
        // belonging to this app.
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    /**
     * Crops source to options.maxWidth x options.maxHeight (same aspect) and writes a JPEG to
     * output.
     */
    fun cropIntent(source: Uri, output: Uri, options: TakePhotoOptions): Intent {
        // Aspect and output size use the same numbers. For example, maxWidth 800 and maxHeight 600
        // give a 4:3 crop frame written at 800x600. Setting return-data to false makes the result
        // arrive in output rather than as a bitmap extra.
        return Intent("com.android.camera.action.CROP")
                .setDataAndType(source, "image/*")
                .putExtra("crop", "true")
                .putExtra("aspectX", options.maxWidth)
                .putExtra("aspectY", options.maxHeight)
                .putExtra("outputX", options.maxWidth)
                .putExtra("outputY", options.maxHeight)
                .putExtra("scale", true)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .putExtra("outputFormat", "JPEG")
                .putExtra("return-data", false)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    fun galleryPickIntent(): Intent {
        return Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
    }

    fun documentPickIntent(): Intent {
        return Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
    }
}
