/*
 * Closes the school search with RESULT_CANCELED. AuthorizeActivity's onActivityResult ignores that
 * result, so the earlier selection stays in place.
 */
package com.dalradex.login.page.authorize;

import android.app.Activity;
import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final SearchSchoolActivity activity;

    CancelClickListener(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
