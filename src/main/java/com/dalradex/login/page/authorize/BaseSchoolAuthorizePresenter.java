package com.dalradex.login.page.authorize;

import com.dalradex.common.base.BasePresenter;

/**
 * 学校列表
 */
public abstract class BaseSchoolAuthorizePresenter extends BasePresenter<SchoolAuthorizeView> {
}
