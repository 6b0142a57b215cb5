/*
 * Hosts one photo-picking or camera flow per launch. The Launcher helpers start it for a result
 * with a type code and a size, onCreate maps that code to a TakePhotoController call, and
 * permission and activity results are forwarded back to the controller. A ResultReceiver
 * registered for the activity's lifetime acts on the result and compress broadcasts.
 * TakePhotoSettings defaults are filled on each creation before dispatch.
 */
package dalradex.sdk.takephoto

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.widget.Toast
import dalradex.sdk.takephoto.capture.TakePhotoController

class TakePhotoActivity : Activity() {

    /**
     * Created with this activity so handleUri, handleMessage, showToast and finish act on it;
     * registered in onCreate and unregistered in onDestroy.
     */
    private val resultReceiver = ResultReceiver(this)

    private var progressDialog: Dialog? = null

    companion object Launcher {
        /**
         * Type code 556 is dispatched to pickPhotoWithCrop, so this overload opens the photo
         * picker with cropping to width by height.
         */
        fun launchSized(context: Activity, width: Int, height: Int, requestCode: Int) {
            val intent = Intent(context, TakePhotoActivity::class.java)
            intent.putExtra("type", 556)
            intent.putExtra("width", width)
            intent.putExtra("height", height)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Type code 560 is dispatched to takePhotoWithCrop, so this starts a camera capture with
         * cropping to width by height.
         */
        fun launchCompressed(context: Activity, width: Int, height: Int, requestCode: Int) {
            val intent = Intent(context, TakePhotoActivity::class.java)
            intent.putExtra("type", 560)
            intent.putExtra("width", width)
            intent.putExtra("height", height)
            context.startActivityForResult(intent, requestCode)
        }

        fun launchSized(fragment: Fragment, width: Int, height: Int, requestCode: Int) {
            val intent = Intent(fragment.activity, TakePhotoActivity::class.java)
            intent.putExtra("type", 556)
            intent.putExtra("width", width)
            intent.putExtra("height", height)
            fragment.startActivityForResult(intent, requestCode)
        }

        fun launchCompressed(fragment: Fragment, width: Int, height: Int, requestCode: Int) {
            val intent = Intent(fragment.activity, TakePhotoActivity::class.java)
            intent.putExtra("type", 560)
            intent.putExtra("width", width)
            intent.putExtra("height", height)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    private fun registerResultReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.findsdk.library.takephoto.result")
        filter.addAction("com.findsdk.library.takephoto.compress")
        // From API 33 the receiver is registered as not exported, so only broadcasts sent from
        // within the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(resultReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(resultReceiver, filter)
        }
    }

    private fun unregisterResultReceiver() {
        unregisterReceiver(resultReceiver)
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TakePhotoController.onActivityResult(this, requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes before dispatch so the receiver is already listening when the
        // controller's flow begins.
        registerResultReceiver()
        TakePhotoSettings.initDefaults(this)
        if (intent != null) {
            dispatchIntentType()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgressDialog()
        // Pairs with the unconditional registration in onCreate; unregisterReceiver throws if the
        // receiver was never registered.
        unregisterResultReceiver()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        TakePhotoController.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun dispatchIntentType() {
        var width: Int
        var height: Int
        val intent = getIntent()
        // A missing type reads as -1 and, like any unknown code, falls to else and finishes with
        // no result set.
        when (intent.getIntExtra("type", -1)) {
            555 -> TakePhotoController.pickPhoto(this@TakePhotoActivity)
            556 -> {
                // Missing width or height extras become -1 and are passed through unchanged.
                width = intent.getIntExtra("width", -1)
                height = intent.getIntExtra("height", -1)
                TakePhotoController.pickPhotoWithCrop(this@TakePhotoActivity, width, height)
            }
            557 -> TakePhotoController.pickImageFile(this@TakePhotoActivity)
            558 -> {
                width = intent.getIntExtra("width", -1)
                height = intent.getIntExtra("height", -1)
                TakePhotoController.pickImageFileWithCrop(this@TakePhotoActivity, width, height)
            }
            559 -> TakePhotoController.takePhoto(this@TakePhotoActivity)
            560 -> {
                width = intent.getIntExtra("width", -1)
                height = intent.getIntExtra("height", -1)
                TakePhotoController.takePhotoWithCrop(this@TakePhotoActivity, width, height)
            }
            562 -> {
                val facing: Int = intent.getIntExtra("camera_facing_type", 0)
                TakePhotoController.takePhotoWithFacing(this@TakePhotoActivity, facing)
            }
            else -> finish()
        }
    }

    private fun dismissProgressDialog() {
        // Only the local reference is cleared; a dialog taken from TakePhotoSettings.sharedDialog
        // stays set there.
        progressDialog?.apply {
            if (isShowing()) {
                dismiss()
            }
            progressDialog = null
        }
    }

    fun handleUri(uri: Uri) {
        // The dialog is shown first; a failure in showing it is caught inside showProgressDialog,
        // so compression still starts.
        showProgressDialog()
        TakePhotoController.compressImage(this, uri)
    }

    private fun showProgressDialog() {
        try {
            // A shared dialog, when set, replaces any dialog held so far; otherwise one is built
            // once with the compress progress style and reused on later calls.
            if (TakePhotoSettings.sharedDialog != null) {
                progressDialog = TakePhotoSettings.sharedDialog
            }
            if (progressDialog == null) {
                progressDialog = Dialog(this@TakePhotoActivity, R.style.compress_progress_style)
            }
            progressDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun handleMessage(message: String?) {
        message?.let { showToast(it) }
    }

    fun showToast(message: String) {
        // Empty messages are dropped, so handleMessage and the receiver can pass through blank
        // message extras without showing an empty toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }
}
