/*
 * Routes a record-list response by the page number it was sent for. Page 1 goes to
 * showRefreshedRecords and any other page to showMoreRecords. Null data and errors both go to
 * showLoadError, which lets the page stop its spinner.
 */
package com.dalradex.running.page.free_record;

import com.dalradex.common.bean.SunshineRecordListEntity;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class RecordListCallback extends DataCallback<SunshineRecordListEntity> {
    final FreeRecordPresenter presenter;
    final int pageNo;

    RecordListCallback(FreeRecordPresenter presenter, boolean showDialog, int pageNo) {
        super(showDialog);
        this.presenter = presenter;
        this.pageNo = pageNo;
    }

    @Override
    protected void onData(SunshineRecordListEntity data) {
        // Null data is reported like a failure, so the refresh or load-more indicator still
        // finishes.
        if (data == null) {
            presenter.getView().showLoadError();
        } else {
            if (pageNo == 1) {
                presenter.view.showRefreshedRecords(data); //刷新
            } else {
                presenter.view.showMoreRecords(data); // 加载更多
            }
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected boolean shouldSkipError(BaseEntity result) {
        return super.shouldSkipError(result);
    }

    @Override
    protected void onError(int state, String errorMsg) {
        // The base handling runs first, and then the view is told to show its load-error state.
        super.onError(state, errorMsg);
        presenter.view.showLoadError();
    }
}
