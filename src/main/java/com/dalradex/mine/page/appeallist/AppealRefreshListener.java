package com.dalradex.mine.page.appeallist;

import com.dalradex.common.pulltorefresh.BaseSmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh goes to component.onRefresh. Load-more goes to onStatusChanged, which resets
 * paging first.
 */
class AppealRefreshListener implements BaseSmartRefreshLayout.StatusChangeListener {

    final AppealPageComponent component;

    AppealRefreshListener(AppealPageComponent component) {
        this.component = component;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        component.onRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        component.onStatusChanged();
    }
}
