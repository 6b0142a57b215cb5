/*
 * Passes refresh-layout gestures to the page component. A pull-to-refresh calls onLoadMore, which
 * resets paging before requesting a page. A load-more calls onRefresh, which requests currentPage
 * as it stands.
 */
package com.dalradex.mine.page.sportsrecord;

import com.dalradex.common.pulltorefresh.BaseSmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

class RefreshListener implements BaseSmartRefreshLayout.StatusChangeListener {
    final SportsRecordPageComponent component;

    RefreshListener(SportsRecordPageComponent component) {
        this.component = component;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        component.onLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        component.onRefresh();
    }

}
