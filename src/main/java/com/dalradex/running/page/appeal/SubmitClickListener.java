/*
 * Submit handler that checks the trimmed appeal text and, when a run record code exists, passes it
 * to the activity's presenter.
 */
package com.dalradex.running.page.appeal;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.res4.StringIds;

class SubmitClickListener implements View.OnClickListener {
  final AppealActivity activity;

  SubmitClickListener(AppealActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    String appealContent = activity.answerEdit.getText().toString().trim();
    // The trimmed text must be 2 to 180 characters long. For example, " a " trims to "a" with
    // length 1, so the warning toast is shown and nothing is sent.
    if (TextUtils.isEmpty(appealContent) || appealContent.length() < 2 || appealContent.length() > 180) {
      Toast.makeText(activity.activity, activity.activity.getString(StringIds.appeal_content_invalid_warn), Toast.LENGTH_SHORT).show();
      return;
    }
    // With no record code, nothing is sent and no message appears.
    if (!TextUtils.isEmpty(activity.runRecordCode)) {
      activity.presenter.submitAppeal(activity.runRecordCode, appealContent);
    }
  }
}
