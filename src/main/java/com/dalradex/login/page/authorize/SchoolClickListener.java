/*
 * Opens the school search screen for a result with request code 1001. That is the code
 * AuthorizeActivity's onActivityResult checks before reading the chosen school.
 */
package com.dalradex.login.page.authorize;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.RxUtils;

class SchoolClickListener implements RxUtils.ClickListener {

    final AuthorizeActivity activity;

    SchoolClickListener(AuthorizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        ARouter.getInstance().build("/login/searchSchool")
               .navigation(activity.activity, 1001);
    }
}
