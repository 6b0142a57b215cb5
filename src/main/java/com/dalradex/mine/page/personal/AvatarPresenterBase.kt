/*
 * Gives avatar presenters a typed mView over the base presenter's view.
 */
package com.dalradex.mine.page.personal

import com.dalradex.common.base.BasePresenter

abstract class AvatarPresenterBase : BasePresenter<AvatarView>() { val mView: AvatarView get() = view }
