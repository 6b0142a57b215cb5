/*
 * Abstract presenter base that binds BasePresenter to the TargetSettingView contract and adds no
 * members of its own.
 */
package com.dalradex.running.page.free;

import com.dalradex.common.base.BasePresenter;

public abstract class BaseTargetSettingPresenter extends BasePresenter<TargetSettingView> {

}
