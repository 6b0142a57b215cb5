/*
 * Phone and SMS-code login screen driven by LoginPresenter. A get-captcha tap validates the phone
 * and asks the presenter to send a code; the presenter answers through onTicketReceived, which
 * keeps the returned key and starts the countdown that disables the button. A login tap checks
 * phone, a 4-character code, a stored key and the agreement checkbox, in that order, before
 * calling presenter.login. onLoginSuccess then routes either to the authorize page or, after
 * saving credentials, to home. The agreement popup is built in initView, and onDestroy cancels the
 * countdown and dismisses it.
 */
package com.dalradex.login.page

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalradex.common.base.BaseActivity
import com.dalradex.common.bean.UserInfo
import com.dalradex.common.widget.SimplePopupWindow
import app.res2.ColorResources
import app.res2.LayoutResources
import app.res2.StringResources
import app.util.CountdownTimer
import app.util.DensityUtil
import app.util.RxUtils
import app.util2.isNullOrEmpty
import app.storage.UserInfoStorage
import dalradex.sdk.http.HttpClient
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.activity_login.*

@Route(path = "/login/loginOrRegist")
class LoginActivity : BaseActivity<LoginPresenter>(), LoginView {

    //用户协议服务条款弹窗
    private var agreementPopup: SimplePopupWindow? = null

    //短信验证码ticket
    private var captchaKey: String? = null

    /**
     * 启动获取验证码倒计时
     */
    private fun initPresenter() {
        //定义发送验证码倒计时逻辑
        CountdownTimer.startDefaultCountdown(object : CountdownTimer.CountdownListener {
            // Each tick shows the remaining count in the countdown string.
            override fun onTick(l: Long) {
                tvGetCaptcha.text = getString(StringResources.countdown, l)
            }

            // When the countdown ends, the button is re-enabled so a new code can be requested.
            override fun complete() {
                //设置发送验证码可用，并恢复默认样式
                tvGetCaptcha.setEnabled(true)
                tvGetCaptcha.setTextColor(ContextCompat.getColor(this@LoginActivity, ColorResources.blue))
                tvGetCaptcha.setText(StringResources.get_captcha)
            }

            // The button stays disabled for the whole countdown, so repeated sends wait for
            // complete().
            override fun start() {
                //设置发送验证码不可用，并且更改文本样式
                tvGetCaptcha.setEnabled(false)
                tvGetCaptcha.setTextColor(
                    ContextCompat.getColor(
                        this@LoginActivity,
                        ColorResources.black_30
                    )
                )
            }
        })
    }

    /**
     * 正则判断手机号
     */
    private fun matchesPhonePattern(sPhone: String): Boolean {
        // Accepts exactly 11 digits starting with 1, e.g. 13812345678: 1, then a character from
        // the class, then one digit and eight more.
        val p = Pattern.compile("^1[3|4|5|6|7|8|9][0-9]\\d{8}$")
        val m = p.matcher(sPhone)
        return m.matches()
    }

    protected override fun getLayoutId(): Int {
        return LayoutResources.activity_login
    }

    protected override fun initView() {
        // The popup points at the agreement checkbox and is shown only when login is attempted
        // without agreeing.
        agreementPopup = SimplePopupWindow(
            activity, LayoutResources.layout_arrow_bottom_not_wrap_pop,
            LayoutResources.layout_agree_protocal_popup
        )
        agreementPopup?.create(
            DensityUtil.dpToPx(120f),
            DensityUtil.dpToPx(50f),
            ColorDrawable(
                ResourcesCompat.getColor(
                    resources,
                    ColorResources.transparent,
                    null
                )
            ),
            true
        )
    }

    protected override fun initData() {

        /**
         * 获取验证码
         */
        RxUtils.throttleClick(tvGetCaptcha, 1000, object : RxUtils.ClickListener {
            override fun onClick() {
                val sPhone = edtCellphone.text.toString().trim()
                //手机号码格式不对
                if (sPhone.isNullOrEmpty() || !matchesPhonePattern(sPhone)) {
                    showToast(getString(StringResources.phone_valid_error))
                } else {
                    // The key is not set here; it arrives later through onTicketReceived.
                    presenter!!.sendVerifyCode(sPhone)
                }
            }
        })

        /**
         * 协议勾选框
         */
        RxUtils.throttleClick(btnCheck, 500, object : RxUtils.ClickListener {
            override fun onClick() {
                //如果弹窗正在展示，则响应点击事件时隐藏弹窗
                agreementPopup?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                // The selected state is the agreement flag that the login click reads.
                btnCheck.isSelected = !btnCheck.isSelected
            }
        })

        /**
         * 确定按钮
         */
        RxUtils.throttleClick(tv_Login, 1000, object : RxUtils.ClickListener {
            override fun onClick() {
                val check = btnCheck.isSelected
                val sPhone = edtCellphone.text.toString().trim()
                val sCaptcha = edtCaptcha.text.toString().trim()

                // Checks run in order and stop at the first failure, so only one toast appears per
                // tap.
                if (sPhone.isNullOrEmpty() || !matchesPhonePattern(sPhone)) {
                    showToast(getString(StringResources.phone_valid_error))
                    return
                }
                // Only the length is checked: 1234 passes, 12345 or 123 shows the error.
                if (sCaptcha.isNullOrEmpty() || sCaptcha.length != 4) {
                    showToast(getString(StringResources.captcha_valid_error))
                    return
                }
                // Without a key from a successful send, login is refused even if a code was typed.
                if (captchaKey.isNullOrEmpty()) {
                    showToast(getString(StringResources.please_get_captcha))
                    return
                }
                // Negative offsets place the popup left of and above the checkbox.
                if (!check) {
                    agreementPopup?.showAsDropDown(
                        btnCheck,
                        -DensityUtil.dpToPx(10f),
                        -DensityUtil.dpToPx(68f)
                    )
                    return
                }
                //请求登录，未认证则进入认证页，否则跳主页
                presenter!!.login(sPhone, sCaptcha, captchaKey)
            }
        })

        //用户协议
        RxUtils.throttleClick(tvUserProtocol, 1000, UserAgreementClickListener)

        //隐私协议
        RxUtils.throttleClick(tvPrivacyProtocol, 1000, PrivacyAgreementClickListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks no longer touch this activity's views after it is
        // destroyed.
        CountdownTimer.cancel()
        agreementPopup?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    protected override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    protected override fun handleIntent(intent: Intent) {

    }

    override fun onLoginSuccess(result: UserInfo) {
        // A null or empty userId sends the user to authorization with the phone number; the typed
        // code is cleared first.
        if (result.userId.isNullOrEmpty()) {
            edtCaptcha.setText("")
            //进入认证界面
            ARouter.getInstance().build("/login/authorize")
                .withString("phoneNum", edtCellphone.text.toString().trim()).navigation(this)
            finish()
        } else {
            //已获取用户权限
            HttpClient.getInstance().interceptor.config.userId = result.userId
            HttpClient.getInstance().interceptor.config.token = result.token
            UserInfoStorage.setUserInfo(result)
            ARouter.getInstance().build("/home/home").navigation(this)
            finish()
        }
    }

    override fun onTicketReceived(capKey: String?) {
        // Each successful send replaces the key, so login uses the newest one; a null key makes
        // the login click show please_get_captcha.
        captchaKey = capKey
        initPresenter()
        Toast.makeText(activity, activity.getString(StringResources.get_captcha_succeed), Toast.LENGTH_SHORT).show()
    }

}
