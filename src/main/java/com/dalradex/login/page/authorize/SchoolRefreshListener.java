package com.dalradex.login.page.authorize;

import com.dalradex.common.pulltorefresh.BaseSmartRefreshLayout;

/**
 * Sends pull-to-refresh and load-more events to the page component: pull-to-refresh goes to
 * loadMore, which resets paging first; load-more goes to onPullRefresh, which asks for the next page.
 */
class SchoolRefreshListener implements BaseSmartRefreshLayout.StatusChangeListener {

    final SchoolPageComponent component;

    SchoolRefreshListener(SchoolPageComponent component) {
        this.component = component;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        component.loadMore();
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout layout) {
        // Paging and the listener request are handled by the component.
        component.onPullRefresh();
    }
}
