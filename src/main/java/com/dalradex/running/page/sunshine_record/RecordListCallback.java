/*
 * Receives the result of one record-list request and sends it to the view. Which view method gets
 * it depends on the page number the request was made with. A null body or an error both end in
 * showLoadFailure. The view then decides how to handle it from the component's own paging state.
 */
package com.dalradex.running.page.sunshine_record;

import com.dalradex.common.bean.SunshineRecordListEntity;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class RecordListCallback extends DataCallback<SunshineRecordListEntity> {

    /**
     * The page this callback was created for; the presenter passes the same number it sent to the
     * API.
     */
    final int pageNo;

    final SunshineRecordPresenterImpl presenter;

    RecordListCallback(SunshineRecordPresenterImpl presenter, boolean skipError, int pageNo) {
        super(skipError);
        this.presenter = presenter;
        this.pageNo = pageNo;
    }

    @Override
    protected void onData(SunshineRecordListEntity data) {
        if (data == null) {
            presenter.getView().showLoadFailure();
            return;
        }
        // Page 1 goes to showMoreRecords, which replaces the whole list or shows the empty state.
        // Any other page goes to showRecords, which appends rows to those already loaded.
        if (pageNo == 1) {
            ((SunshineRecordView)presenter.view).showMoreRecords(data);
        } else {
            ((SunshineRecordView)presenter.view).showRecords(data);
        }
    }

    @Override
    protected boolean shouldSkipError(BaseEntity baseEntity) {
        return super.shouldSkipError(baseEntity);
    }

    @Override
    protected void onError(int code, String errMsg) {
        super.onError(code, errMsg);
        ((SunshineRecordView)presenter.view).showLoadFailure();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }
}
