/*
 * Second link of the upload chain, which fetches the full user info after the profile update. A
 * null response or a non-zero code makes the view show the upload error, and null is returned.
 */
package com.dalradex.compat.page.mine;

import com.dalradex.common.bean.UserInfo;

import rx.functions.Func1;

import dalradex.sdk.http.BaseEntity;

class UserInfoFetchMapper implements Func1<BaseEntity<Object>, rx.Observable<BaseEntity<UserInfo>>> {

    final MinePresenter presenter;

    UserInfoFetchMapper(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public rx.Observable<BaseEntity<UserInfo>> call(BaseEntity<Object> baseEntity) {
        if (baseEntity == null || baseEntity.code != 0) {
            presenter.view.showUploadError();
            return null;
        }
        return presenter.uploadRepository.getUserInfo();
    }
}
