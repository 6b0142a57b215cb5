/*
 * Network callback for the summary statistics shown in the record list header; it can show a
 * dialog while the request runs.
 */
package com.dalradex.mine.page.sportsrecord;

import android.app.Activity;

import com.dalradex.common.bean.SportStatics;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DialogCallback;

class SportStaticsCallback extends DialogCallback<SportStatics> {
    final SportsRecordPresenter presenter;

    SportStaticsCallback(SportsRecordPresenter presenter, Activity activity, boolean showDialog) {
        super(activity, showDialog);
        this.presenter = presenter;
    }

    @Override
    protected void onData(SportStatics data) {
        // A null result is dropped, so the header keeps whatever it showed before.
        if (data != null) {
            ((SportsRecordView) presenter.view).showStatics(data);
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }


    @Override
    protected boolean shouldSkipError(BaseEntity entity) {
        return super.shouldSkipError(entity);
    }
}
