/*
 * Result handler for FreeRunPresenter.submitFlags. The three flags given at construction go back
 * unchanged to showFlags on success and to showFlagsError on failure. Error entities are not
 * passed to handleErrorCode.
 */
package com.dalradex.running.page.free;

import com.alibaba.fastjson.JSONObject;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class ToggleCallback extends DataCallback<JSONObject> {
    final FreeRunPresenter presenter;
    /**
     * These fields are named by position only: flagFirst is homeIsShow, flagSecond is routeShow
     * and flagThird is isMuteState, as passed by submitFlags.
     */
    final boolean flagFirst;
    final boolean flagSecond;
    final boolean flagThird;

    ToggleCallback(FreeRunPresenter freeRunPresenter_, boolean flag_, boolean flag2_, boolean flag3_) {
        super();
        presenter = freeRunPresenter_;
        flagFirst = flag_;
        flagSecond = flag2_;
        flagThird = flag3_;
    }

    @Override
    protected void onData(JSONObject data) {
        presenter.view.showFlags(flagFirst, flagSecond, flagThird);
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
    protected void onError(int i, String message) {
        presenter.view.showFlagsError(flagFirst, flagSecond, flagThird);
    }
}
