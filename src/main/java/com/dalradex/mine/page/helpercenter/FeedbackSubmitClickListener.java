/*
 * Click handler for the submit menu item that checks the trimmed feedback text and only then asks
 * the activity's presenter to send it.
 */
package com.dalradex.mine.page.helpercenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.res3.StringIds;

class FeedbackSubmitClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    FeedbackSubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String feedbackInfo = activity.feedbackInput.getText().toString().trim();
        // The accepted length is 2 to 180 characters after trimming; for example "  a " trims to
        // "a", length 1, so the warning toast shows and nothing is sent.
        if (TextUtils.isEmpty(feedbackInfo) || feedbackInfo.length() < 2 || feedbackInfo.length() > 180) {
            Toast.makeText(activity.activity, activity.activity.getString(StringIds.feedback_content_invalid_warn), Toast.LENGTH_SHORT).show();
            return;
        }
        ((FeedbackPresenter) activity.presenter).submitFeedback(feedbackInfo);
    }
}
