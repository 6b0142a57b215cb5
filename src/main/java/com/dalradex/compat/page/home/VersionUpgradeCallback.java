/*
 * Passes a version upgrade response to the view only when it reports an update; a null result or
 * one without an update produces no callback, and errors follow the base class handling.
 */
package com.dalradex.compat.page.home;

import com.dalradex.common.bean.VersionUpgrade;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class VersionUpgradeCallback extends DataCallback<VersionUpgrade> {

    final HomePresenter presenter;

    VersionUpgradeCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onData(VersionUpgrade data) {
        // 若有新版本升级信息，返回数据
        if (data != null && data.isHaveUpdate()) {
            ((HomeView) presenter.view).onVersionUpgrade(data);
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected boolean shouldSkipError(BaseEntity error) {
        return super.shouldSkipError(error);
    }

}
