/*
 * Runs camera capture, gallery or document picking, optional cropping and image compression from
 * one singleton, and reports each outcome through broadcasts that only the host app's own package
 * receives. A public entry point records the mode (crop or not, crop size, picker type, camera
 * facing) in the object's fields. It then launches an activity for result. The caller must forward
 * onActivityResult and onRequestPermissionsResult here, and the request code picks the branch that
 * reads those same fields back. Because all state is shared in one object, only one flow should be
 * in progress at a time.
 */
package dalradex.sdk.takephoto.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.support.annotation.RequiresApi
import android.text.TextUtils
import android.widget.Toast
import app.util.BitmapFileSaver
import dalradex.sdk.takephoto.TakePhotoOptions
import dalradex.sdk.takephoto.TakePhotoSettings
import dalradex.sdk.takephoto.util.FileUtil
import dalradex.sdk.takephoto.util.ImageUtil
import dalradex.sdk.takephoto.util.IntentFactory
import dalradex.sdk.takephoto.util.StorageUtil
import dalradex.sdk.takephoto.util.UriUtil
import java.io.File
import java.util.Random

object TakePhotoController {
    private var sourceUri: Uri? = null // 原始输入/临时图片URI
    private var outputUri: Uri? = null // 裁剪等操作的输出URI
    private var cropOutputUri: Uri? = null // 裁剪结果输出URI
    private var tempDirPath: String? = null // 临时目录路径
    private var tempFileName: String? = null // 临时文件名
    private var tempFile: File? = null // 临时图片文件
    private var cropRequested: Boolean = false // 是否需要裁剪
    private var cropOptions: TakePhotoOptions? = null // 裁剪参数
    private var cropWidth: Int = 0 // 目标裁剪宽度
    private var cropHeight: Int = 0 // 目标裁剪高度
    /**
     * Holds the picker request code (3, 4, 6 or 7) that startTempFileRequest later passes to
     * startActivityForResult, so it must be set before that call.
     */
    private var pendingAction: Int = 0 // 待执行的业务类型(拾取/裁剪)
    private var cameraFacing: Int = 0 // 拍照摄像头朝向类型

    /**
     * Loads the image behind uri, scales and compresses it to TakePhotoSettings.maxSizeBytes,
     * saves it as a JPEG in the cache dir, and broadcasts the result URI. A failure to load or
     * save sends the broadcast with no extras. A crop size of 0 falls back to the default size:
     * after takePhotoWithCrop(a, 300, 0) the width is 300 and the height is
     * TakePhotoSettings.defaultHeight.
     */
    fun compressImage(context: Context, uri: Uri) {
        // The !! throws if the URI cannot be resolved to a file, so no broadcast is sent in that
        // case.
        val sourcePath = FileUtil.getFileWithUri(context, uri)!!.absolutePath
        val maxBytes = TakePhotoSettings.maxSizeBytes
        val width = if (cropWidth == 0) TakePhotoSettings.defaultWidth else cropWidth
        val height = if (cropHeight == 0) TakePhotoSettings.defaultHeight else cropHeight
        var bitmap = ImageUtil.loadCorrectedBitmap(sourcePath, maxBytes, width, height)
        if (bitmap != null) {
            // The file name is the current millisecond time plus ".jpg", so two calls in the same
            // millisecond reuse one name.
            val compressedFile = BitmapFileSaver.saveCompressedBitmap(bitmap, maxBytes, FileUtil.getCacheDir(context)!!.absolutePath, StringBuffer().append(System.currentTimeMillis()).append(".jpg").toString())
            if (compressedFile != null) {
                sendCompressBroadcast(context, UriUtil.getFileUri(context, compressedFile), null)
            } else {
                sendCompressBroadcast(context, null, null)
            }
        } else {
            sendCompressBroadcast(context, null, null)
        }
    }

    /**
     * setPackage limits delivery to receivers in this app. A missing "uri" extra is how receivers
     * can tell that compression failed.
     */
    private fun sendCompressBroadcast(context: Context, resultUri: Uri?, errorMessage: String?) {
        val intent = Intent("com.findsdk.library.takephoto.compress")
        intent.setPackage(context.packageName)
        resultUri?.let {
            intent.putExtra("uri", it.toString())
        }
        if (!TextUtils.isEmpty(errorMessage)) {
            intent.putExtra("error_message", errorMessage)
        }
        context.sendBroadcast(intent)
    }

    /**
     * Plain capture clears the crop flag so captureToTempFile calls startCapture and the result
     * comes back under request code 1.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun takePhoto(activity: Activity) {
        cropRequested = false
        captureToTempFile(activity)
    }

    /**
     * Negative sizes fall back to plain capture, for example outputX = -1. A zero size is still
     * accepted and stored.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun takePhotoWithCrop(activity: Activity, outputX: Int, outputY: Int) {
        if (outputX < 0 || outputY < 0) {
            takePhoto(activity)
            return
        }
        cropRequested = true
        setCropSize(outputX, outputY)
        captureToTempFile(activity)
    }

    /**
     * The pending action doubles as the request code, so 3 routes the result to the gallery branch
     * of onActivityResult.
     */
    fun pickPhoto(activity: Activity) {
        cropRequested = false
        pendingAction = 3
        startTempFileRequest(activity)
    }

    fun pickPhotoWithCrop(activity: Activity, outputX: Int, outputY: Int) {
        if (outputX < 0 || outputY < 0) {
            pickPhoto(activity)
            return
        }
        // The crop size has to be stored before startTempFileRequest, because that method builds
        // the crop options from cropWidth and cropHeight.
        setCropSize(outputX, outputY)
        cropRequested = true
        pendingAction = 4
        startTempFileRequest(activity)
    }

    /**
     * Request code 6 opens the document picker without cropping, and the chosen file's path is
     * returned directly.
     */
    fun pickImageFile(activity: Activity) {
        cropRequested = false
        pendingAction = 6
        startTempFileRequest(activity)
    }

    fun pickImageFileWithCrop(activity: Activity, outputX: Int, outputY: Int) {
        if (outputX < 0 || outputY < 0) {
            pickImageFile(activity)
            return
        }
        setCropSize(outputX, outputY)
        cropRequested = true
        pendingAction = 7
        startTempFileRequest(activity)
    }

    /**
     * The facing is stored in a field so that a permission retry under code 349 can reuse it.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun takePhotoWithFacing(activity: Activity, facingType: Int) {
        cropRequested = false
        cameraFacing = facingType
        captureToTempFileFacing(activity)
    }

    /**
     * A null grantResults is ignored. An empty array leaves allGranted true, so the capture is
     * retried. Any denied permission finishes the host activity.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray?) {
        if (grantResults == null) {
            return
        }
        when (requestCode) {
            348 -> { // 拍照权限
                var allGranted: Boolean = true
                for (result in grantResults) {
                    allGranted = allGranted && result == PackageManager.PERMISSION_GRANTED
                }
                if (allGranted) {
                    // Retries with whatever cropRequested value the last entry point left in
                    // place.
                    captureToTempFile(activity)
                } else {
                    activity.finish()
                }
            }
            349 -> { // 指定摄像头拍照权限
                var allGranted: Boolean = true
                for (result in grantResults) {
                    allGranted = allGranted && result == PackageManager.PERMISSION_GRANTED
                }
                if (allGranted) {
                    captureToTempFileFacing(activity)
                } else {
                    activity.finish()
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_CANCELED) {
                sendResultBroadcast(activity, null, null)
            }
            return
        }
        when (requestCode) {
            1 -> { // 拍照
                // Prefers the file behind the URI handed to the camera, and falls back to the temp
                // file created in captureToTempFile.
                if (sourceUri != null) {
                    val file: File? = FileUtil.getFileWithUri(activity, sourceUri!!)
                    sendResultBroadcast(activity, Uri.fromFile(file), null)
                } else {
                    sendResultBroadcast(activity, Uri.fromFile(tempFile), null)
                }
            }
            8 -> { // 指定摄像头拍照
                if (sourceUri != null) {
                    val file: File? = FileUtil.getFileWithUri(activity, sourceUri!!)
                    sendResultBroadcast(activity, Uri.fromFile(file), null)
                } else {
                    sendResultBroadcast(activity, Uri.fromFile(tempFile), null)
                }
            }
            3 -> { // 相册选图
                // The !! calls throw if the picker returned no data URI.
                val selectedUri: Uri = data!!.data!!
                // The selection is copied to a temp URI, the copy's real path is checked as an
                // image, and the copy is what gets reported.
                val tempUri = ImageUtil.copyToTempUri(activity, selectedUri)
                val filePath = FileUtil.getRealPath(activity, tempUri)
                if (!ImageUtil.isValidImage(activity, filePath)) {
                    onCaptureFailed(activity)
                } else {
                    sendResultBroadcast(activity, tempUri, null)
                }
            }
            // Here the camera wrote to outputUri, which is passed as the crop source, while the
            // file URI kept in sourceUri becomes the crop target.
            2 -> { // 拍照后裁剪
                if (sourceUri != null) {
                    val path = UriUtil.getFilePath(activity, sourceUri!!)
                    val fileUri = Uri.fromFile(File(path))
                    startCropWithSize(activity, outputUri!!, fileUri)
                    sourceUri = null
                } else {
                    val fileUri = Uri.fromFile(tempFile!!)
                    startCropIntent(activity, fileUri)
                    tempFile = null
                }
            }
            // Reports the crop destination. In the picker crop flows, startTempFileRequest cleared
            // sourceUri, so the temp file is reported.
            5 -> { // 裁剪完成
                if (sourceUri != null) {
                    sendResultBroadcast(activity, sourceUri!!, null)
                    sourceUri = null
                } else {
                    sendResultBroadcast(activity, Uri.fromFile(tempFile!!), null)
                    tempFile = null
                }
            }
            4 -> { // 相册选图后裁剪
                val selectedUri: Uri = data!!.data!!
                val tempUri = ImageUtil.copyToTempUri(activity, selectedUri)
                val filePath = FileUtil.getRealPath(activity, tempUri)
                if (!ImageUtil.isValidImage(activity, filePath)) {
                    onCaptureFailed(activity)
                } else {
                    // cropOutputUri and cropOptions were filled by startPickerWithCropOptions, so
                    // this branch relies on pickPhotoWithCrop having run first.
                    startCropActivity(activity, tempUri, cropOutputUri!!, cropOptions!!)
                }
            }
            6 -> { // 文件选图
                val selectedUri: Uri = data!!.data!!
                // Unlike the gallery branch, the file is not copied: the resolved path is
                // validated and returned as a file URI.
                val filePath = FileUtil.getPathFromUri(activity, selectedUri)
                if (!ImageUtil.isValidImage(activity, filePath)) {
                    onCaptureFailed(activity)
                } else {
                    sendResultBroadcast(activity, Uri.fromFile(File(filePath)), null)
                }
            }
            7 -> { // 文件选图后裁剪
                val selectedUri: Uri = data!!.data!!
                val filePath = FileUtil.getPathFromUri(activity, selectedUri)
                if (!ImageUtil.isValidImage(activity, filePath)) {
                    onCaptureFailed(activity)
                } else {
                    // Crops the original picked URI rather than a copy, writing to the temp file
                    // prepared before the picker opened.
                    startCropActivity(activity, selectedUri, cropOutputUri!!, cropOptions!!)
                }
            }
            else -> {}
        }
    }

    /**
     * Tells the user that the pick was not an image, then sends an empty result so the flow still
     * ends.
     */
    private fun onCaptureFailed(activity: Activity) {
        showToast(activity, TakePhotoSettings.notImageMessage)
        sendResultBroadcast(activity, null, null)
    }

    private fun showToast(activity: Activity, message: String?) {
        val toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun captureToTempFile(activity: Activity) {
        // The name is a random int plus "tmp.jpg", so it may be negative, for example
        // "-42tmp.jpg". tempFile is replaced even when the storage check below stops the capture.
        tempDirPath = ImageUtil.getPhotoDir(activity).absolutePath
        tempFileName = Random().nextInt().toString() + "tmp.jpg"
        tempFile = File(tempDirPath!!, tempFileName!!)
        if (!StorageUtil.isExternalStorageMounted) {
            showToast(activity, TakePhotoSettings.noSdCardMessage)
            return
        }
        val dir = File(tempDirPath!!)
        // exists() short-circuits, so mkdirs() runs only when the folder is missing, and a failed
        // mkdirs shows the toast instead of launching the camera.
        if (dir.exists() || dir.mkdirs()) {
            val tempUri = Uri.fromFile(tempFile!!)
            if (cropRequested) {
                startCaptureForCrop(activity, tempUri)
            } else {
                startCapture(activity, tempUri)
            }
        } else {
            showToast(activity, TakePhotoSettings.dirCreateFailureMessage)
        }
    }

    private fun setCropSize(outputX: Int, outputY: Int) {
        cropWidth = outputX
        cropHeight = outputY
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun startCapture(activity: Activity, targetUri: Uri) {
        // On API 23 and later the file URI is converted through UriUtil.toProviderUri before it is
        // handed to the camera app. sourceUri keeps whichever form was sent.
        sourceUri = if (Build.VERSION.SDK_INT >= 23) UriUtil.toProviderUri(activity, targetUri) else targetUri
        try {
            val intent = IntentFactory.captureIntent(sourceUri!!)
            if (checkIntentCanHandle(activity, intent)) {
                activity.startActivityForResult(intent, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same steps as captureToTempFile, but the launch goes to the facing-aware capture intents and
     * uses the stored cameraFacing value.
     */
    private fun captureToTempFileFacing(activity: Activity) {
        tempDirPath = ImageUtil.getPhotoDir(activity).absolutePath
        tempFileName = Random().nextInt().toString() + "tmp.jpg"
        tempFile = File(tempDirPath!!, tempFileName!!)
        if (!StorageUtil.isExternalStorageMounted) {
            showToast(activity, TakePhotoSettings.noSdCardMessage)
            return
        }
        val dir = File(tempDirPath!!)
        if (dir.exists() || dir.mkdirs()) {
            val tempUri = Uri.fromFile(tempFile!!)
            if (cropRequested) {
                startFacingCaptureDirect(activity, tempUri, cameraFacing)
            } else {
                startFacingCapture(activity, tempUri, cameraFacing)
            }
        } else {
            showToast(activity, TakePhotoSettings.dirCreateFailureMessage)
        }
    }

    private fun startFacingCapture(activity: Activity, targetUri: Uri, facingType: Int) {
        sourceUri = if (Build.VERSION.SDK_INT >= 23) UriUtil.toProviderUri(activity, targetUri) else targetUri
        try {
            // The intent action is TakePhotoSettings.defaultDirName, and the "output" extra
            // carries the destination URI. The result arrives under code 8.
            val intent = Intent(TakePhotoSettings.defaultDirName)
                .putExtra("camera_facing_type", facingType)
                .putExtra("output", sourceUri)
            activity.startActivityForResult(intent, 8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun startCaptureForCrop(activity: Activity, targetUri: Uri) {
        // sourceUri keeps the plain file URI for later use as the crop target, while the camera
        // writes to outputUri.
        sourceUri = targetUri
        outputUri = if (Build.VERSION.SDK_INT >= 23) ImageUtil.createTempImageUri(activity) else targetUri
        try {
            val intent = IntentFactory.captureIntent(outputUri!!)
            if (checkIntentCanHandle(activity, intent)) {
                activity.startActivityForResult(intent, 2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startFacingCaptureDirect(activity: Activity, targetUri: Uri, facingType: Int) {
        sourceUri = targetUri
        outputUri = if (Build.VERSION.SDK_INT >= 23) ImageUtil.createTempImageUri(activity) else targetUri
        try {
            val intent = Intent(TakePhotoSettings.defaultDirName)
                .putExtra("camera_facing_type", facingType)
                .putExtra("output", outputUri)
            activity.startActivityForResult(intent, 9)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkIntentCanHandle(activity: Activity, intent: Intent): Boolean {
        // MATCH_ALL counts every matching activity. With none, a toast is shown and the caller
        // skips the launch.
        val appList = activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
        if (appList.isEmpty()) {
            showToast(activity, TakePhotoSettings.noCameraMessage)
            return false
        }
        return true
    }

    /**
     * Builds the crop options from the stored cropWidth and cropHeight.
     */
    private fun startCropWithSize(activity: Activity, sourceUri: Uri, targetUri: Uri) {
        startCropActivity(activity, sourceUri, targetUri, ImageUtil.createOptions(cropWidth, cropHeight))
    }

    private fun startCropActivity(activity: Activity, sourceUri: Uri, targetUri: Uri, options: TakePhotoOptions) {
        // Records the crop destination before launching under request code 5, whose branch reports
        // the cropped image.
        cropOutputUri = targetUri
        activity.startActivityForResult(IntentFactory.cropIntent(sourceUri, targetUri, options), 5)
    }

    private fun startTempFileRequest(activity: Activity) {
        // In crop mode, a temp file is prepared as the crop destination before the picker opens.
        // Clearing sourceUri makes the code 5 branch report this temp file.
        if (cropRequested) {
            tempDirPath = ImageUtil.getPhotoDir(activity).absolutePath
            tempFileName = Random().nextInt().toString() + "tmp.jpg"
            tempFile = File(tempDirPath!!, tempFileName!!)
            sourceUri = null
            if (tempFile != null && tempFile!!.parentFile != null) {
                // Creates the parent folder if it is missing, so the crop app has a writable
                // destination.
                if (!tempFile!!.parentFile.exists()) {
                    tempFile!!.parentFile.mkdirs()
                }
            }
            val tempUri = Uri.fromFile(tempFile!!)
            startPickerWithCropOptions(activity, tempUri, pendingAction, ImageUtil.createOptions(cropWidth, cropHeight))
        } else {
            launchPicker(activity, pendingAction)
        }
    }

    /**
     * Stores the options and the destination for the code 4 and 7 branches of onActivityResult,
     * then opens the picker.
     */
    private fun startPickerWithCropOptions(activity: Activity, outputUri: Uri, requestCode: Int, options: TakePhotoOptions) {
        cropOptions = options
        cropOutputUri = outputUri
        startPickerIntent(activity, requestCode)
    }

    private fun launchPicker(activity: Activity, requestCode: Int) {
        startPickerIntent(activity, requestCode)
    }

    private fun startPickerIntent(activity: Activity, requestCode: Int) {
        var intent: Intent? = null
        // Codes 3 and 4 open the gallery, and 6 and 7 open the document picker. Any other code
        // leaves the intent null, and nothing is launched.
        when (requestCode) {
            3, 4 -> intent = IntentFactory.galleryPickIntent()
            6, 7 -> intent = IntentFactory.documentPickIntent()
        }
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Starts the system crop action on sourceUri at the stored size, asking for JPEG output and
     * inline return data. It uses request code 561.
     */
    private fun startCropIntent(activity: Activity, sourceUri: Uri) {
        val cropIntent = Intent("com.android.camera.action.CROP")
        cropIntent.setDataAndType(sourceUri, "image/*")
        cropIntent.putExtra("crop", "true")
        cropIntent.putExtra("outputX", cropWidth)
        cropIntent.putExtra("outputY", cropHeight)
        cropIntent.putExtra("scale", true)
        cropIntent.putExtra("scaleUpIfNeeded", true)
        cropIntent.putExtra("outputFormat", "JPEG")
        cropIntent.putExtra("return-data", true)
        activity.startActivityForResult(cropIntent, 561)
    }

    /**
     * Uses the same extras as sendCompressBroadcast under a result action. A null resultUri
     * signals a cancel or a failure to receivers in this package.
     */
    private fun sendResultBroadcast(context: Context, resultUri: Uri?, errorMessage: String?) {
        val resultIntent = Intent("com.findsdk.library.takephoto.result")
        resultIntent.setPackage(context.packageName)
        resultUri?.let {
            resultIntent.putExtra("uri", it.toString())
        }
        if (!TextUtils.isEmpty(errorMessage)) {
            resultIntent.putExtra("error_message", errorMessage)
        }
        context.sendBroadcast(resultIntent)
    }
}
