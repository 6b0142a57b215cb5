/*
 * Retry hook for the error view: it restarts loading through startRefreshing and returns that
 * method's result, which is whatever autoRefresh reports.
 */
package com.dalradex.mine.page.sportsrecord;

import com.dalradex.common.pulltorefresh.BaseErrorViewComponent;

class RetryRefreshListener implements BaseErrorViewComponent.RefreshListener {
    final SportsRecordPageComponent component;

    RetryRefreshListener(SportsRecordPageComponent component) {
        this.component = component;
    }

    @Override
    public boolean onRefresh() {
        return component.startRefreshing();
    }
}
