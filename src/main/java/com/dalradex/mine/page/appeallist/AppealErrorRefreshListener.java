/*
 * Passes a retry from the error view on to the page component's autoRefresh and returns whatever
 * that call reports.
 */
package com.dalradex.mine.page.appeallist;

import com.dalradex.common.pulltorefresh.BaseErrorViewComponent;

class AppealErrorRefreshListener implements BaseErrorViewComponent.RefreshListener {

    final AppealPageComponent component;

    AppealErrorRefreshListener(AppealPageComponent component) {
        this.component = component;
    }

    @Override
    public boolean onRefresh() {
        // autoRefresh re-enables load-more before asking the refresh layout to refresh, so a retry
        // restarts paging from the pull-to-refresh path.
        return component.autoRefresh();
    }

}
