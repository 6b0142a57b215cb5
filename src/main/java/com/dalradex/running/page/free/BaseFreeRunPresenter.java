/*
 * Abstract presenter base that fixes the view type to FreeRunView; FreeRunPresenter builds on it.
 */
package com.dalradex.running.page.free;

import com.dalradex.common.base.BasePresenter;

public abstract class BaseFreeRunPresenter extends BasePresenter<FreeRunView> {

}
