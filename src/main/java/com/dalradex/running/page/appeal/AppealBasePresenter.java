/*
 * Abstract presenter base that ties the appeal screens to AppealView.
 */
package com.dalradex.running.page.appeal;

import com.dalradex.common.base.BasePresenter;

public abstract class AppealBasePresenter extends BasePresenter<AppealView>{

}
