package com.dalradex.running.page.free_record;

import com.dalradex.common.pulltorefresh.BaseSmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pulling down maps to pullToRefresh and pulling up maps to loadMore. Both end in requestPage.
 */
class FreeRecordRefreshListener implements BaseSmartRefreshLayout.StatusChangeListener {

    final FreeRecordPageComponent component;

    FreeRecordRefreshListener(FreeRecordPageComponent component) {
        this.component = component;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        component.pullToRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        component.loadMore();
    }
}
