/*
 * Opens the privacy agreement through the /common/webview route with an empty title and a URL
 * formed by appending the agreement page path to ServerSettings.h5Url.
 */
package com.dalradex.login.page

import com.alibaba.android.arouter.launcher.ARouter
import app.settings.ServerSettings
import app.util.RxUtils

/**
 * 查看隐私协议点击事件响应
 *
 */
object PrivacyAgreementClickListener: RxUtils.ClickListener {
    override fun onClick() {
        ARouter.getInstance()
            .build("/common/webview")
            .withString("title", "")
            .withString(
                "url",
                ServerSettings.h5Url + "/h5/contract/confidentialityAgreement.html"
            )
            .navigation()
    }
}
