/*
 * Receives one page of appeal records and routes it to the view: a null entity or an error shows
 * the error state, otherwise requestType picks renderLoadMore or renderRefresh. The presenter
 * passes the page number as requestType, so the route depends on which page was asked for.
 */
package com.dalradex.mine.page.appeallist;

import com.dalradex.common.bean.SunshineRecordListEntity;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class AppealListCallback extends DataCallback<SunshineRecordListEntity> {

    final AppealListPresenter presenter;
    final int requestType;

    AppealListCallback(AppealListPresenter presenter, boolean showLoading, int requestType) {
        super(showLoading);
        this.presenter = presenter;
        this.requestType = requestType;
    }

    @Override
    protected void onData(SunshineRecordListEntity entity) {
        // A successful response with no body is treated the same as a failure.
        if (entity == null) {
            presenter.getView().showError();
            return;
        }
        // With requestType set to the page number, page 1 goes to renderLoadMore, which replaces
        // the list, and page 2 or later goes to renderRefresh, which appends.
        if (requestType == 1) {
            presenter.view.renderLoadMore(entity);
        } else {
            presenter.view.renderRefresh(entity);
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected boolean shouldSkipError(BaseEntity baseEntity) {
        return super.shouldSkipError(baseEntity);
    }

    @Override
    protected void onError(int code, String msg) {
        // The base handling runs first, then the view switches to its error state.
        super.onError(code, msg);
        presenter.view.showError();
    }

}
