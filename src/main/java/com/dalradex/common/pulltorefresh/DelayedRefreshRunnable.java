package com.dalradex.common.pulltorefresh;

/**
 * Posted by BasePageComponent.finishLoad when there is no more data, then calls finishLoadMoreWithNoMoreData() on the layout.
 */
class DelayedRefreshRunnable implements Runnable {
    final BasePageComponent page;
    final BaseSmartRefreshLayout refreshLayout;

    DelayedRefreshRunnable(BasePageComponent page, BaseSmartRefreshLayout refreshLayout) {
        this.page = page;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
