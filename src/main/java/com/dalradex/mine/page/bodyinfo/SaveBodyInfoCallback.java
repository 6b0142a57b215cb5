/*
 * Handles the result of the body-info update request. On data it writes the saved values into the
 * stored UserInfo and then reports success to the view. On error it reports failure to the view
 * and returns whatever the base class's handleError returns.
 */
package com.dalradex.mine.page.bodyinfo;

import com.dalradex.common.bean.UserInfo;

import app.storage.UserInfoStorage;
import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class SaveBodyInfoCallback extends DataCallback<Object> {

    final BodyInfoEditPresenter presenter;

    final double weight;
    final double height;

    SaveBodyInfoCallback(BodyInfoEditPresenter presenter, boolean showLoading, double weight, double height) {
        // showLoading is handed to DataCallback; BodyInfoEditPresenter always passes true.
        super(showLoading);
        this.presenter = presenter;
        this.weight = weight;
        this.height = height;
    }

    @Override
    protected boolean shouldSkipError(BaseEntity entity) {
        return super.shouldSkipError(entity);
    }

    @Override
    protected void onData(Object data) {
        UserInfo userInfo = UserInfoStorage.getUserInfo();
        // Only values above 0 are written, so the 0 the editor sends for the field it is not
        // editing leaves that stored value alone; for example model 1 saving weight 68.5 updates
        // weight only.
        if (weight > 0)
            userInfo.setWeight(weight);
        if (height > 0)
            userInfo.setHeight(height);
        UserInfoStorage.setUserInfo(userInfo);
        presenter.view.onSaveSucceeded();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected boolean handleError(int code, String error) {
        presenter.view.onSaveFailed();
        return super.handleError(code, error);
    }
}
