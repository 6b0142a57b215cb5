/*
 * Drives the recycler list, refresh layout and error view for one appeal tab. initView creates the
 * adapter, divider and refresh settings and sets the empty-state text; initData then wires the
 * refresh, retry and click listeners, so it relies on initView's objects. Each request sends
 * currentPage through PageRequestListener; showLoadMoreResult replaces the rows (page 1, as the
 * callback routes it), showRefreshResult appends them, and both call nextPage after rows arrive.
 * Errors on the first page clear the list and show the load error; later-page errors keep the
 * loaded rows.
 */
package com.dalradex.mine.page.appeallist;

import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dalradex.common.bean.SunshineRecordListEntity;
import com.dalradex.common.pulltorefresh.BaseErrorViewComponent;
import com.dalradex.common.pulltorefresh.BasePageComponent;
import com.dalradex.common.pulltorefresh.BaseSmartRefreshLayout;
import com.dalradex.common.widget.DividerLayoutDecoration;
import com.dalradex.mine.adapter.AppealRecordAdapter;

import app.util.DensityUtil;
import app.res3.ColorRes2;
import app.res3.StringIds;
import app.res3.ViewIds;

public class AppealPageComponent extends BasePageComponent<AppealListFragment> {

    private AppealRecordAdapter adapter;
    private RecyclerView recyclerView;
    private BaseSmartRefreshLayout refreshLayout;
    protected BaseErrorViewComponent errorView;
    private PageRequestListener pageListener;

    public AppealPageComponent(AppealListFragment target) {
        super(target);
    }

    /**
     * Reached from pull-to-refresh. resetPaging runs before requestPage, so the request uses the page
     * number after the reset.
     */
    final void onStatusChanged() {
        resetPaging();
        requestPage();
    }

    /**
     * Sends the current page number to the listener and hides any error or empty view while the
     * request runs.
     */
    private void requestPage() {
        if (pageListener != null) {
            pageListener.onPageRequested(currentPage);
        }
        if (errorView != null) {
            errorView.hideAll();
        }
    }

    /**
     * Only sets the empty-state text; it is shown later by showLoadMoreResult when page 1 has no
     * rows.
     */
    private void showEmptyPrompt() {
        errorView.setDataEmptyDesc(StringIds.no_appeal_record_prompt);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a one-dp divider, converted to pixels for the screen, in color_eeeeee between rows.
        recyclerView.addItemDecoration(new DividerLayoutDecoration(getContext(),
                1,
                DensityUtil.dpToPx(1.0F, getContext()),
                ResourcesCompat.getColor(getContext().getResources(), ColorRes2.color_eeeeee, null)));
        recyclerView.setAdapter(adapter);
    }

    private void setupRefreshLayout() {
        // Load-more starts off and is only enabled by autoRefresh, so an empty first page cannot
        // trigger a page-2 request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
    }

    @Override
    protected void initView() {
        adapter = new AppealRecordAdapter(getContext());
        recyclerView = findView(ViewIds.recycler_appeal_list);
        refreshLayout = findView(ViewIds.refreshlayout_appeal_list);
        errorView = new BaseErrorViewComponent<>(target);
        setupRecyclerView();
        setupRefreshLayout();
        showEmptyPrompt();
    }

    @Override
    protected void initData() {
        refreshLayout.setStatusChangeListener(new AppealRefreshListener(this));
        errorView.setOnRefreshListener(new AppealErrorRefreshListener(this));
        adapter.setClickListener(new AppealRecordClickListener(this));
    }

    /**
     * Enables load-more, then returns whatever the refresh layout's autoRefresh reports; used both
     * for the first load and for retry from the error view.
     */
    public boolean autoRefresh() {
        refreshLayout.setEnableLoadMore(true);
        return refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
    }


    /**
     * Reached from load-more; unlike onStatusChanged it does not reset paging, so it asks for the
     * page after the last one loaded.
     */
    protected void onRefresh() {
        requestPage();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Appends a later page to the rows already shown; the callback sends pages 2 and up here.
     */
    public void showRefreshResult(SunshineRecordListEntity result) {
        refreshLayout.finishLoadMore();
        // A null result ends the spinner but skips nextPage, so the next load-more asks for the
        // same page again.
        if (result == null) {
            return;
        }
        adapter.addAll(result.getList());
        // hasNext tells the base class whether further load-more is allowed.
        finishLoad(result.isHasNext(),refreshLayout);
        nextPage();
    }


    public void showError(String error) {
        // On the first page the list is cleared and the load error is shown; on later pages only
        // the load-more spinner stops and loaded rows stay.
        if (isFirstPage()) {
            refreshLayout.finishRefresh();
            errorView.showLoadError();
            adapter.clearData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Shows page 1, replacing any earlier rows; the callback sends page 1 here.
     */
    public void showLoadMoreResult(SunshineRecordListEntity result) {
        refreshLayout.finishRefresh();
        // A null result, a null list and an empty list are all shown as the empty state, with
        // load-more turned off so no page 2 is requested.
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
            adapter.clearData();
            errorView.showDataEmpty();
            return;
        }
        // replaceAll drops rows from an earlier load, so a refresh never duplicates entries.
        adapter.replaceAll(result.getList());
        finishLoad(result.isHasNext(),refreshLayout);
        nextPage();
    }

    public void setPageListener(PageRequestListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Implemented by the fragment's requester, which turns a page number into a network request.
     */
    public interface PageRequestListener {
        void onPageRequested(int pageNo);
    }
}
