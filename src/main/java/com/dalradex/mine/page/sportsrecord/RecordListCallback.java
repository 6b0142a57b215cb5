/*
 * Network callback for one page of sport records that routes the result by page number: page 1
 * replaces the list, later pages are appended, and null data is handled as a failure.
 */
package com.dalradex.mine.page.sportsrecord;

import com.dalradex.mine.bean.SportRecordListEntity;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class RecordListCallback extends DataCallback<SportRecordListEntity> {
    final SportsRecordPresenter presenter;
    final int pageType;

    RecordListCallback(SportsRecordPresenter presenter, boolean showDialog, int pageType) {
        super(showDialog);
        this.presenter = presenter;
        this.pageType = pageType;
    }

    @Override
    protected void onData(SportRecordListEntity data) {

        // Null data goes to onRetry. On the first page this shows the load error and clears the
        // list; on later pages it only stops the load-more spinner.
        if (data == null) {
            presenter.getView().onRetry();
            return;
        }
        // pageType holds the requested page number from loadRecords; for example, page 3 goes to
        // showMoreRecords and on to bindRecords, which appends.
        if (pageType == 1) {
            ((SportsRecordView) presenter.view).showRefreshedRecords(data);
        } else {
            ((SportsRecordView) presenter.view).showMoreRecords(data);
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
