/*
 * Abstract base that ties running-detail presenters to RunningDetailView and adds no members of
 * its own.
 */
package com.dalradex.running.page.running_detail;

import com.dalradex.common.base.BasePresenter;

public abstract class RunningDetailBasePresenter extends BasePresenter<RunningDetailView> {
}
