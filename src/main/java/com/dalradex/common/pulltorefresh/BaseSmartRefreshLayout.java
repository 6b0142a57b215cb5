/*
 * SmartRefreshLayout subclass that installs the custom header and footer and applies fixed drag
 * and feature settings. It registers itself as its own refresh and load-more listener so it can
 * pass both events on to one StatusChangeListener. It also gives each touch event to an optional
 * observer before normal dispatch.
 */
package com.dalradex.common.pulltorefresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BaseSmartRefreshLayout extends SmartRefreshLayout implements com.scwang.smartrefresh.layout.listener.OnRefreshListener,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    private StatusChangeListener statusChangeListener;
    private TouchEventListener touchEventListener;

    public interface TouchEventListener {
        void dispatchTouchEvent(MotionEvent ev);
    }

    public interface StatusChangeListener {
        void onRefresh(RefreshLayout refreshLayout);

        void onLoadMore(RefreshLayout refreshLayout);
    }

    public BaseSmartRefreshLayout(Context context) {
        super(context);
    }

    public BaseSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this XML-inflation constructor applies these defaults, the header, the footer and the
     * self-registration; the other two constructors keep the library defaults, so a layout built
     * with them never reaches a StatusChangeListener.
     */
    public BaseSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDragRate(0.5F);
        setReboundDuration(200);
        setHeaderMaxDragRate(3.0F);
        setFooterMaxDragRate(2.0F);
        setHeaderTriggerRate(1.0F);
        setFooterTriggerRate(1.0F);
        setFooterInsetStart(0.0F);
        setFooterHeight(60.0F);

        setEnableLoadMore(true);
        setEnableAutoLoadMore(true);
        // Pull-to-refresh starts disabled while load-more is on, so callers must enable refresh
        // before the header is ever used.
        setEnableRefresh(false);
        setEnablePureScrollMode(false);
        setEnableOverScrollBounce(true);
        setEnableScrollContentWhenLoaded(true);
        setEnableHeaderTranslationContent(true);
        setEnableFooterTranslationContent(true);
        setEnableLoadMoreWhenContentNotFull(true);
        setEnableScrollContentWhenRefreshed(true);
        setEnableOverScrollDrag(false);
        setRefreshHeader(new BaseRefreshHeader(context));
        setRefreshFooter(new LoadMoreFooter(context));

        // The casts name the interface under which each setter registers this.
        setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) this);
        setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this);
    }

    /**
     * Until setStatusChangeListener is called, refresh and load-more events are dropped here.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (statusChangeListener != null) {
            statusChangeListener.onRefresh(refreshLayout);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (statusChangeListener != null) {
            statusChangeListener.onLoadMore(refreshLayout);
        }
    }

    /**
     * The observer returns void and cannot consume the event, so the library still handles every
     * touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchEventListener != null) {
            touchEventListener.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnDispatchTouchEvent(TouchEventListener touchEventListener) {
        this.touchEventListener = touchEventListener;
    }

    public void setStatusChangeListener(StatusChangeListener statusChangeListener) {
        this.statusChangeListener = statusChangeListener;
    }
}
