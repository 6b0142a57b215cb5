/*
 * Screen reached by route that logs the user out and shows a one-button notice. The notice's title
 * and content come from the intent. handleIntent stores the two extras. initData starts the logout
 * service, clears stored user info and shows the dialog, and the dialog's listener returns the
 * user to login.
 */
package com.dalradex.common.page;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.common.service.LogoutService;

import app.resources.StringIds;
import app.storage.UserInfoStorage;
import app.util.Dialogs;

@Route(path = "/common/logout")
public class LogoutDialogActivity extends BaseActivity {

    private String title;
    private String content;
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Already logged out: an earlier 1503/1504 answer's screen shows the dialog.
        if (!UserInfoStorage.isLogined()) {
            finish();
            return;
        }
        // User info is cleared right after the service starts. A second launch of this screen
        // therefore finishes at the login check instead of showing a second notice.
        LogoutService.Launcher.start(activity);
        UserInfoStorage.clear();
        if (dialog == null) {
            dialog = Dialogs.showChoiceDialog(activity, title, content, activity.getString(StringIds.i_know), new LogoutConfirmListener(LogoutDialogActivity.this));
        }
        dialog.show();
    }

    @Override
    protected void handleIntent(Intent data) {
        this.title = data.getStringExtra("title");
        this.content = data.getStringExtra("content");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null)
            dialog.dismiss();
    }

}
