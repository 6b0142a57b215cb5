// Stand-in for SmartRefreshLayout 1.1.x com.scwang.smartrefresh.layout.api.RefreshLayout (not served here), with the
// members the app calls.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setFooterHeight(float dp);

    RefreshLayout setFooterInsetStart(float dp);

    RefreshLayout setDragRate(float rate);

    RefreshLayout setHeaderMaxDragRate(float rate);

    RefreshLayout setFooterMaxDragRate(float rate);

    RefreshLayout setHeaderTriggerRate(float rate);

    RefreshLayout setFooterTriggerRate(float rate);

    RefreshLayout setReboundDuration(int duration);

    RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer);

    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);

    RefreshLayout setEnableFooterTranslationContent(boolean enabled);

    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    RefreshLayout setEnablePureScrollMode(boolean enabled);

    RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled);

    RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled);

    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setNoMoreData(boolean noMoreData);

    boolean autoRefresh();
}
