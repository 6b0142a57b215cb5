/*
 * Turns the two take-photo broadcasts into actions on the owning TakePhotoActivity. A result
 * broadcast with a URI starts compression, and a compress broadcast with a URI is returned to the
 * caller as RESULT_OK. In both cases a missing or empty URI falls through to showing any message
 * extra and finishing the activity.
 */
package dalradex.sdk.takephoto

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

class ResultReceiver(private val activity: TakePhotoActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        intent.action?.apply {
            when (this) {
                "com.findsdk.library.takephoto.result" -> {
                    intent.getStringExtra("uri")?.let {
                        if (!TextUtils.isEmpty(it)) {
                            Uri.parse(it)?.let {
                                activity.handleUri(it)
                                return@onReceive
                            }
                        }
                    }
                    intent.getStringExtra("message")?.let {
                        activity.handleMessage(it)
                    }
                    activity.finish()
                }
                "com.findsdk.library.takephoto.compress" -> {
                    intent.getStringExtra("uri")?.let {
                        if (!TextUtils.isEmpty(it)) {
                            Uri.parse(it)?.let {
                                val intent = Intent()
                                intent.setData(it)
                                with(activity) {
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                }
                                return@onReceive
                            }
                        }
                    }
                    intent.getStringExtra("message")?.let {
                        activity.showToast(it)
                    }
                    // Finishing without setResult leaves the caller with the activity's default
                    // cancelled result.
                    activity.finish()
                }
            }
        }
    }
}
