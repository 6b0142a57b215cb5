/*
 * Receives the sport statistics response and sends it to the view's showStatistics, which fills
 * the page header. It extends DialogCallback and is built with the hosting activity and a
 * showDialog flag.
 */
package com.dalradex.running.page.sunshine_record;

import android.app.Activity;

import com.dalradex.common.bean.SportStatics;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DialogCallback;

class StatisticsCallback extends DialogCallback<SportStatics> {

    final SunshineRecordPresenterImpl presenter;

    StatisticsCallback(SunshineRecordPresenterImpl presenter, Activity activity, boolean showDialog) {
        super(activity, showDialog);
        this.presenter = presenter;
    }

    @Override
    protected void onData(SportStatics data) {
        // A null body is dropped, so the header keeps whatever values it showed before.
        if (data != null) {
            ((SunshineRecordView)presenter.view).showStatistics(data);
        }
    }

    @Override
    protected boolean shouldSkipError(BaseEntity baseEntity) {
        return super.shouldSkipError(baseEntity);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }
}
