package com.dalradex.mine.page.appeallist;

import com.dalradex.common.pulltorefresh.BaseSmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh goes to onStatusChanged, which resets paging first. Load-more goes to
 * component.onRefresh, which asks for the page after the last one loaded.
 */
class AppealRefreshListener implements BaseSmartRefreshLayout.StatusChangeListener {

    final AppealPageComponent component;

    AppealRefreshListener(AppealPageComponent component) {
        this.component = component;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        component.onStatusChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        component.onRefresh();
    }
}
