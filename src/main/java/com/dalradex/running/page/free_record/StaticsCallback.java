/*
 * Delivers statistics to the view through a DialogCallback, built with the given activity and
 * showDialog flag. Null data is dropped, so the header keeps whatever values it already shows.
 */
package com.dalradex.running.page.free_record;

import android.app.Activity;

import com.dalradex.common.bean.SportStatics;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DialogCallback;

class StaticsCallback extends DialogCallback<SportStatics> {
    final FreeRecordPresenter presenter;

    StaticsCallback(FreeRecordPresenter presenter, Activity activity, boolean showDialog) {
        super(activity, showDialog);
        this.presenter = presenter;
    }

    @Override
    protected boolean shouldSkipError(BaseEntity result) {
        return super.shouldSkipError(result);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onData(SportStatics data) {
        if (data != null) {
            presenter.view.showStatics(data);
        }
    }
}
