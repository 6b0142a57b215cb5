/*
 * Runs the authorize click. It checks the phone number, school code, name and student code in that
 * order, then sends them to the presenter's requestLogin.
 */
package com.dalradex.login.page.authorize;

import android.text.TextUtils;
import android.widget.Toast;

import app.util.RxUtils;
import app.res2.StringResources;

class AuthorizeClickListener implements RxUtils.ClickListener {

    final AuthorizeActivity activity;

    AuthorizeClickListener(AuthorizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        if (TextUtils.isEmpty(activity.phoneNum)) {
            return;
        }

        // 选择学校
        if (activity.selectedSchool == null || TextUtils.isEmpty(activity.selectedSchool.getSchoolCode())) {
            return;
        }

        // 姓名输入
        String userName = activity.nameEdit.getText().toString().trim();
        // Only this check shows a message. A trimmed name of one character, such as "A", gets the
        // warning toast, while "  Li " trims to "Li" and passes. Every other failed check returns
        // silently.
        if (TextUtils.isEmpty(userName) || userName.length() < 2) {
            Toast.makeText(activity.activity, activity.activity.getString(StringResources.name_invalid_warn), Toast.LENGTH_SHORT).show();
            return;
        }

        // 学号输入
        String userId = activity.codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        activity.presenter.requestLogin(activity.phoneNum, activity.selectedSchool.getSchoolCode(), userName, userId);
    }
}
