package com.dalradex.running.page.appeal;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Enables the submit menu while the appeal text holds something besides blanks; the length rule is
 * checked on submit.
 */
class AppealTextWatcher implements TextWatcher {

    final AppealActivity activity;

    AppealTextWatcher(AppealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The menu view is null when the toolbar has none.
        if (activity.getMenuView() != null) {
            activity.getMenuView().setEnabled(!TextUtils.isEmpty(s.toString().trim()));
        }
    }
}
