/*
 * Handles the disagree button by showing a short warning toast. The statement page stays open, so
 * the user can still agree.
 */
package com.dalradex.compat.page.statement;

import android.widget.Toast;

import app.res.StringRes2;
import app.util.RxUtils;

class DisagreeClickListener implements RxUtils.ClickListener {
    final StatementActivity activity;

    DisagreeClickListener(StatementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        Toast.makeText(activity.activity, activity.activity.getString(StringRes2.do_not_agree_warn), Toast.LENGTH_SHORT).show();
    }
}
