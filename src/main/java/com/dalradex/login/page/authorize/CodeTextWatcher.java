/*
 * Re-checks the form on every edit of the student-code field and enables the authorize button only
 * when AuthorizeActivity.initPresenter returns true. The before and after hooks do nothing.
 */
package com.dalradex.login.page.authorize;

import android.text.Editable;
import android.text.TextWatcher;

class CodeTextWatcher implements TextWatcher {

    final AuthorizeActivity activity;

    CodeTextWatcher(AuthorizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.authorizeButton.setEnabled(activity.initPresenter());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
