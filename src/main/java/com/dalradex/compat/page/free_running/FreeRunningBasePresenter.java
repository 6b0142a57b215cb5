/*
 * Fixes BasePresenter's view type to FreeRunningView for the free-running page's presenter.
 */
package com.dalradex.compat.page.free_running;

import com.dalradex.common.base.BasePresenter;

public abstract class FreeRunningBasePresenter extends BasePresenter<FreeRunningView> {
}
