/*
 * Abstract base that fixes the presenter's view type to SunshineRunView.
 */
package com.dalradex.running.page.sunshine_run;

import com.dalradex.common.base.BasePresenter;

public abstract class SunshineRunPresenterBase extends BasePresenter<SunshineRunView> {
}
