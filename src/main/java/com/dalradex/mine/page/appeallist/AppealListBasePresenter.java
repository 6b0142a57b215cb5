/*
 * Abstract presenter base that only fixes the view type to AppealListView.
 */
package com.dalradex.mine.page.appeallist;

import com.dalradex.common.base.BasePresenter;

public abstract class AppealListBasePresenter extends BasePresenter<AppealListView> {}
