/*
 * Abstract presenter base that ties the home presenters to the HomeView type.
 */
package com.dalradex.compat.page.home;

import com.dalradex.common.base.BasePresenter;

public abstract class HomeBasePresenter extends BasePresenter<HomeView> {

}
