/*
 * Gives edit presenters a typed mView over the base presenter's view.
 */
package com.dalradex.mine.page.personal

import com.dalradex.common.base.BasePresenter

abstract class ModifyPresenterBase : BasePresenter<ModifyView>() { val mView: ModifyView get() = view }
