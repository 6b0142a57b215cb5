/*
 * Turns a successful avatar upload response into the profile update request, passing the returned
 * file code; anything else makes the view show the upload error.
 */
package com.dalradex.compat.page.mine;

import com.alibaba.fastjson.JSONObject;

import rx.functions.Func1;

import dalradex.sdk.http.BaseEntity;

class AvatarUploadMapper implements Func1<BaseEntity<JSONObject>, rx.Observable<BaseEntity<Object>>> {
    final MinePresenter presenter;

    AvatarUploadMapper(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public rx.Observable<BaseEntity<Object>> call(BaseEntity<JSONObject> baseEntity) {
        // Code 0 means success; a response without a fileCode key is reported the same way as a
        // non-zero code.
        if (baseEntity.code == 0) {
            if (baseEntity.data.containsKey("fileCode")) {
                return presenter.uploadRepository.updateUserInfo(0.0, 0.0, null, null, baseEntity.data.getString("fileCode"));
            } else {
                presenter.view.showUploadError();
                return null;
            }
        } else {
            presenter.view.showUploadError();
            return null;
        }
    }
}
