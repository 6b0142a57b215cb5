/*
 * Fetches fresh user info after the avatar update succeeds. A null entity or a nonzero code
 * instead reports an error to the view and returns null.
 */
package com.dalradex.mine.page.personal

import com.dalradex.common.bean.UserInfo
import dalradex.sdk.http.BaseEntity
import rx.Observable
import rx.functions.Func1

internal class UserInfoFetchMapper(private val presenter: AvatarPresenter) : Func1<BaseEntity<Any>, Observable<BaseEntity<UserInfo>>> {
    override fun call(entity: BaseEntity<Any>?): Observable<BaseEntity<UserInfo>>? {
        return if (entity != null && entity.code == 0) {
            presenter.commonModel.userInfo
        } else {
            presenter.mView.showError()

            null
        }
    }
}
