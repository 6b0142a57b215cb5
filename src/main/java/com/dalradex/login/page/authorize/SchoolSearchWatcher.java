/*
 * Restarts the school search on every text change: the activity's paging is reset and page 1 is
 * requested, so each keystroke starts a new search.
 */
package com.dalradex.login.page.authorize;

import android.text.Editable;
import android.text.TextWatcher;

class SchoolSearchWatcher implements TextWatcher {

    final SearchSchoolActivity activity;

    SchoolSearchWatcher(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Don't need
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Paging is reset before the request so that the new search starts from the first page.
        activity.schoolPage.resetPaging();
        activity.searchPage(1);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Don't need
    }
}
