/*
 * Sends a retry on the error view on to the page component's retryRefresh and returns that call's
 * result to the error view.
 */
package com.dalradex.running.page.sunshine_record;

import com.dalradex.common.pulltorefresh.BaseErrorViewComponent;

class ErrorRetryListener implements BaseErrorViewComponent.RefreshListener {
    final SunshineRecordPageComponent component;

    ErrorRetryListener(SunshineRecordPageComponent component) {
        this.component = component;
    }

    @Override
    public boolean onRefresh() {
        return component.retryRefresh();
    }
}
