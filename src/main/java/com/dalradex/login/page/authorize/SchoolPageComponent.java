/*
 * Drives the paged school list on the search screen. It sets up the RecyclerView, the
 * pull-to-refresh layout and the error view, and turns refresh, retry and item taps into calls on
 * a SchoolSelectListener. Page requests leave through onPageRequested with BasePageComponent's
 * currentPage. SearchSchoolActivity feeds results back through appendSchools, which replaces the
 * rows, through showSchools, which appends them, and through onSearchKeyChanged for failures. Both
 * result paths call nextPage after a non-empty result and pass hasNext to finishLoad.
 */
package com.dalradex.login.page.authorize;

import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dalradex.common.bean.SchoolInfo;
import com.dalradex.common.pulltorefresh.BaseErrorViewComponent;
import com.dalradex.common.pulltorefresh.BasePageComponent;
import com.dalradex.common.pulltorefresh.BaseSmartRefreshLayout;
import com.dalradex.common.widget.DividerLayoutDecoration;
import com.dalradex.login.adapter.SchoolAdapter;
import com.dalradex.login.bean.SchoolListEntity;

import app.util.DensityUtil;
import app.login.ColorIds;
import app.login.DrawableIds;
import app.res2.StringResources;
import app.res2.ViewIds;

public class SchoolPageComponent extends BasePageComponent<SearchSchoolActivity> {

    // Created in initView, which runs before the field initialisers (see BaseComponent).
    private RecyclerView.OnScrollListener scrollListener;

    // 列表
    private RecyclerView recyclerView;
    // 刷新容器
    private BaseSmartRefreshLayout refreshLayout;
    // 列表数据适配器
    SchoolAdapter adapter;
    // 错误页设置
    protected BaseErrorViewComponent errorView;

    // 事件监听器
    SchoolSelectListener listener;

    public SchoolPageComponent(SearchSchoolActivity activity) {
        super(activity);
    }

    @Override
    protected void initView() {
        // The adapter and error view are created before the setup calls because setupRecyclerView
        // attaches the adapter and setupEmptyView configures the error view. initListener also
        // uses all of them.
        adapter = new SchoolAdapter(getContext());
        recyclerView = (RecyclerView) findView(ViewIds.recycler_school_list);
        refreshLayout = (BaseSmartRefreshLayout) findView(ViewIds.refreshlayout_school_list);
        errorView = new BaseErrorViewComponent(target);

        setupRecyclerView();
        setupRefreshLayout();
        setupEmptyView();
    }

    /**
     * Pull-to-refresh lands here. Paging is reset first, so resetState then requests the page that
     * resetPaging leaves in currentPage.
     */
    final void loadMore() {
        resetPaging();
        resetState();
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
     * Asks the listener for currentPage, then hides every error-view state. With no listener set,
     * only the error view is hidden.
     */
    private void resetState() {
        if (listener != null) {
            listener.onPageRequested(currentPage);
        }
        if (errorView != null) {
            errorView.hideAll();
        }
    }

    private void setupEmptyView() {
        errorView.setDataEmptyImage(DrawableIds.ic_no_search_school);
        errorView.setDataEmptyDesc(StringResources.no_search_school_desc);
        errorView.setDataEmptySubDesc(StringResources.no_search_school_sub_desc);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerLayoutDecoration(getContext(),
                                                                   1,
                                                                   DensityUtil.dp2px(1.0F, getContext()),
                                                                   ResourcesCompat.getColor(getContext().getResources(),
                                                                                            ColorIds.color_f4f4f4,
                                                                                            null)));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener = new SchoolScrollListener(this));
    }

    private void setupRefreshLayout() {
        // Load-more starts off here. onErrorRefresh switches it on, and appendSchools switches it
        // off again before calling finishLoad.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        refreshLayout.setStatusChangeListener(new SchoolRefreshListener(this));
        errorView.setOnRefreshListener(new SchoolErrorListener(this));
        adapter.setOnItemClickListener(new SchoolItemClickListener(this));
    }

    /**
     * Turns load-more on and starts an automatic refresh, returning autoRefresh's result to the
     * error view.
     */
    public boolean onErrorRefresh() {
        refreshLayout.setEnableLoadMore(true);
        return refreshLayout.autoRefresh();
    }

    /**
     * Requests currentPage without resetting paging, so after nextPage has run it asks for the
     * following page.
     */
    protected void onPullRefresh() {
        resetState();
    }

    public void onSearchKeyChanged(String key) {
        // On the first page, a failure ends the refresh, shows the load-error view and clears all
        // rows. On a later page, it only ends load-more and keeps the rows.
        if (isFirstPage()) {
            refreshLayout.finishRefresh();
            errorView.showLoadError();
            adapter.clearData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    public void hideError() {
        if (errorView != null) {
            errorView.hideAll();
        }
    }

    public void setListVisibility(int visible) {
        refreshLayout.setVisibility(visible);
    }

    public void appendSchools(SchoolListEntity response) {
        refreshLayout.finishRefresh();
        refreshLayout.setEnableLoadMore(false);
        // A null response, a null list or an empty list all show the empty-data view without
        // touching the adapter or advancing the page.
        if (response == null || response.getList() == null || response.getList().isEmpty()) {
            errorView.showDataEmpty();
        } else {
            // Rows are replaced rather than appended, then paging advances so the next request
            // asks for the following page.
            adapter.replaceAll(response.getList());
            finishLoad(response.isHasNext(), refreshLayout);
            nextPage();
        }
    }

    public void showSchools(SchoolListEntity response) {
        refreshLayout.finishLoadMore();
        // A null response only ends load-more. Otherwise the rows are appended and paging advances
        // the same way as in appendSchools.
        if (response != null) {
            adapter.addAll(response.getList());
            finishLoad(response.isHasNext(), refreshLayout);
            nextPage();
        }
    }

    public void setListener(SchoolSelectListener listener) {
        this.listener = listener;
    }

    public interface SchoolSelectListener {
        void onPageRequested(int pageNo);

        void onSchoolSelected(SchoolInfo school);
    }
}
