/*
 * Statement page, reached by its route, with links to the user agreement and privacy policy plus
 * agree and disagree buttons. The views are looked up and wired in initData, not initView. Each
 * click goes through a 1000 ms throttle window to a small listener class that keeps a reference to
 * this activity. Of the four listeners, only the agree listener leaves the page.
 */
package com.dalradex.compat.page.statement;

import android.content.Intent;
import android.support.annotation.RequiresApi;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalradex.common.base.BaseActivity;

import app.res.LayoutRes2;
import app.res.ViewIds;
import app.util.RxUtils;
import app.util.StatusBarUtils;

@Route(path = "/launch/statement")
public class StatementActivity extends BaseActivity {
    private TextView userProtocolView;
    private TextView privacyProtocolView;
    private TextView agreeView;
    private TextView disagreeView;
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Lookups happen here because initView is left empty, so these fields stay null until
        // initData has run.
        userProtocolView = (TextView) findViewById(ViewIds.tv_user_protocol);
        privacyProtocolView = (TextView) findViewById(ViewIds.tv_privacy_protocol);
        agreeView = (TextView) findViewById(ViewIds.tv_agree);
        disagreeView = (TextView) findViewById(ViewIds.tv_do_not_agree);

        RxUtils.throttleClick(userProtocolView, 1000, new UserAgreementClickListener(this));

        RxUtils.throttleClick(privacyProtocolView, 1000, new PrivacyPolicyClickListener(this));

        RxUtils.throttleClick(agreeView, 1000, new AgreeClickListener(this));

        RxUtils.throttleClick(disagreeView, 1000, new DisagreeClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_statement;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    /**
     * Ignores the requested colour and switches the status bar to light mode instead; the
     * annotation limits this override to API 28.
     */
    @Override
    @RequiresApi(api = 28)
    protected void setStatusBarColor(int statusBarColor) {
        StatusBarUtils.setStatusBarLightMode(activity, true);
    }
}
