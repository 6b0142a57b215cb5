// Stand-in for the view properties that the Kotlin Android Extensions plugin generated from
// res/layout/activity_login.xml; the plugin is no longer supported by the Kotlin compiler.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dalradex.login.helper.widget.ClearableEditText
import com.dalradex.shandong_school.R

val Activity.tvGetCaptcha: TextView get() = findViewById<TextView>(R.id.tvGetCaptcha)!!
val Activity.edtCellphone: ClearableEditText get() = findViewById<ClearableEditText>(R.id.edtCellphone)!!
val Activity.edtCaptcha: EditText get() = findViewById<EditText>(R.id.edtCaptcha)!!
val Activity.btnCheck: ImageView get() = findViewById<ImageView>(R.id.btnCheck)!!
val Activity.tv_Login: TextView get() = findViewById<TextView>(R.id.tv_Login)!!
val Activity.tvUserProtocol: TextView get() = findViewById<TextView>(R.id.tvUserProtocol)!!
val Activity.tvPrivacyProtocol: TextView get() = findViewById<TextView>(R.id.tvPrivacyProtocol)!!
