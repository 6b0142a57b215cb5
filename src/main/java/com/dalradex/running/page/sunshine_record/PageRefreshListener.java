/*
 * Links the refresh layout's gestures to the page component. Pulling down calls reloadFirstPage,
 * which starts paging again from the start. Load-more calls loadNextPage, which requests the page
 * the component has already moved on to.
 */
package com.dalradex.running.page.sunshine_record;

import com.dalradex.common.pulltorefresh.BaseSmartRefreshLayout;

class PageRefreshListener implements BaseSmartRefreshLayout.StatusChangeListener {
    final SunshineRecordPageComponent component;

    PageRefreshListener(SunshineRecordPageComponent component) {
        this.component = component;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        component.loadNextPage();
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        component.reloadFirstPage();
    }
}
