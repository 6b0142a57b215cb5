/*
 * Tracks paging for a list screen with a page counter that starts at 1 and a more-data flag.
 * finishLoad tells the refresh layout whether its footer should switch to the no-more-data state.
 */
package com.dalradex.common.pulltorefresh;

import com.dalradex.common.base.BaseComponent;

public abstract class BasePageComponent<T> extends BaseComponent<T> {

    protected boolean hasMoreData = true;
    protected int currentPage = 1;

    public BasePageComponent(T hostView) {
        super(hostView);
    }

    /**
     * @param hasMoreData 是否有更多数据
     */
    public void finishLoad(boolean hasMoreData, BaseSmartRefreshLayout refreshLayout) {
        // With no more data, finishLoadMoreWithNoMoreData runs 200 ms later through
        // DelayedRefreshRunnable; otherwise the layout's no-more-data flag is cleared at once.
        this.hasMoreData = hasMoreData;
        if (!hasMoreData) {
            refreshLayout.postDelayed(new DelayedRefreshRunnable(this, refreshLayout), 200L);
        } else {
            refreshLayout.setNoMoreData(false);
        }

    }

    public boolean isFirstPage() {
        return currentPage == 1;
    }

    public void nextPage() {
        currentPage++;
    }

    /**
     * Puts the counter back to page 1 and assumes more data is available, so isFirstPage becomes
     * true again.
     */
    public void resetPaging() {
        this.hasMoreData = true;
        this.currentPage = 1;
    }

}
