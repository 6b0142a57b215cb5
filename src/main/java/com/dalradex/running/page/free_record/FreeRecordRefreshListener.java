package com.dalradex.running.page.free_record;

import com.dalradex.common.pulltorefresh.BaseSmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pulling down maps to loadMore (which resets paging) and pulling up maps to pullToRefresh. Both end
 * in requestPage.
 */
class FreeRecordRefreshListener implements BaseSmartRefreshLayout.StatusChangeListener {

    final FreeRecordPageComponent component;

    FreeRecordRefreshListener(FreeRecordPageComponent component) {
        this.component = component;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        component.loadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        component.pullToRefresh();
    }
}
