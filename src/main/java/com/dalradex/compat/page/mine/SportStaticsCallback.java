/*
 * Receives the sport statistics response: non-null data goes to the view's showSportStatics, null
 * data is dropped, and errors call onSportStaticsError. onFinish and shouldSkipError only defer to
 * DataCallback.
 */
package com.dalradex.compat.page.mine;

import com.dalradex.common.bean.SportStatics;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class SportStaticsCallback extends DataCallback<SportStatics> {

    final MinePresenter presenter;

    SportStaticsCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onData(SportStatics data) {
        if (data != null) {
            presenter.view.showSportStatics(data);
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
    protected void onError(int code, String desc) {
        presenter.view.onSportStaticsError();
    }
}
