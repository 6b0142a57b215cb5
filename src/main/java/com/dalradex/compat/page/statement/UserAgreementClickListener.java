/*
 * Opens the user agreement in the shared webview route. It passes an empty title and a URL made by
 * appending a fixed page path to the configured H5 base URL.
 */
package com.dalradex.compat.page.statement;

import com.alibaba.android.arouter.launcher.ARouter;

import app.settings.ServerSettings;
import app.util.RxUtils;

class UserAgreementClickListener implements RxUtils.ClickListener{
    final StatementActivity activity;

    UserAgreementClickListener(StatementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        ARouter.getInstance().build("/common/webview")
                .withString("title","")
                .withString("url", ServerSettings.h5Url + "/h5/contract/userAgreement.html")
                .navigation();
    }
}
