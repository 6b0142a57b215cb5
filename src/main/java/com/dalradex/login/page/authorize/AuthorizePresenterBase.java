/*
 * Base presenter type whose view is an AuthorizeView; it adds no members.
 */
package com.dalradex.login.page.authorize;

import com.dalradex.common.base.BasePresenter;

public abstract class AuthorizePresenterBase extends BasePresenter<AuthorizeView> {
}
