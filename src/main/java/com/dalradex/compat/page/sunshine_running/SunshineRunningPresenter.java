/*
 * Abstract presenter base bound to SunshineRunningView; it declares no members of its own.
 */
package com.dalradex.compat.page.sunshine_running;

import com.dalradex.common.base.BasePresenter;

public abstract class SunshineRunningPresenter extends BasePresenter<SunshineRunningView> {
}
