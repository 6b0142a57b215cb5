package com.dalradex.mine.page.helpercenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Enables the submit menu while the feedback text holds something besides blanks; the length rule is
 * checked on submit.
 */
class FeedbackTextWatcher implements TextWatcher {

    final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity activity) {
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
