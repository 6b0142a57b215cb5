/*
 * Click listener that opens the school rule page only when the cached running detail exists, has a
 * demand rule and is in valid status. In every other case it shows a short out-of-semester toast
 * instead.
 */
package com.dalradex.compat.page.sunshine_running;

import android.widget.Toast;

import app.storage.UserInfoStorage;
import app.util.RxUtils;
import app.res.StringRes2;

import com.alibaba.android.arouter.launcher.ARouter;

class SchoolRuleClickListener implements RxUtils.ClickListener {
    final SunshineRunningFragment fragment;

    SchoolRuleClickListener(SunshineRunningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        // The null check on the detail must come first, because the later checks call methods on
        // it and rely on short-circuit evaluation.
        if (UserInfoStorage.getSunshineRunningDetail() == null || UserInfoStorage.getSunshineRunningDetail().getSchoolDemandRule() == null || !UserInfoStorage.getSunshineRunningDetail().isValidStatus()) {
            Toast.makeText(fragment.activity, fragment.activity.getString(StringRes2.out_of_semester_prompt), Toast.LENGTH_SHORT).show();
        } else {
            ARouter.getInstance().build("/running/sunshineRunningSchoolRule").navigation();
        }
    }
}
