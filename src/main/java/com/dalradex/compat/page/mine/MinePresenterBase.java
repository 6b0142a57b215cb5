/*
 * Fixes the view type of the profile presenter to MineView.
 */
package com.dalradex.compat.page.mine;

import com.dalradex.common.base.BasePresenter;

public abstract class MinePresenterBase extends BasePresenter<MineView> {
}
