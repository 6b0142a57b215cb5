/*
 * Sends a school list response to the presenter's view, choosing to replace or append by the load
 * mode taken when the request was made.
 */
package com.dalradex.login.page.authorize;

import com.dalradex.login.bean.SchoolListEntity;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class SchoolListCallback extends DataCallback<SchoolListEntity> {

    final SchoolAuthorizePresenter presenter;
    final int loadMode;

    SchoolListCallback(SchoolAuthorizePresenter presenter, int loadMode) {
        this.presenter = presenter;
        this.loadMode = loadMode;
    }

    @Override
    protected void onData(SchoolListEntity entity) {
        // A null entity is shown as an error with an empty message.
        if (entity == null) {
            presenter.view.showError("");
            return;
        }
        // Mode 1 replaces the list; any other value, such as 2, appends to it.
        if (loadMode == 1) {
            presenter.view.showSchools(entity);
            return;
        }
        presenter.view.showMoreSchools(entity);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected boolean shouldSkipError(BaseEntity data) {
        return super.shouldSkipError(data);
    }

    @Override
    protected void onError(int code, String message) {
        presenter.view.showError(message);
    }
}
