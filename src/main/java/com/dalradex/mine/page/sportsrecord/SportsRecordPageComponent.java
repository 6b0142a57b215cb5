/*
 * View logic for one sport record tab. It sets up the refresh layout, a record RecyclerView with a
 * statistics header row and an error or empty view. It fills the header from SportStatics, then
 * replaces or appends record pages as they arrive, advancing the inherited page counter. Gestures
 * and retries call back into it, and it requests data only through the PageRequestListener by
 * passing currentPage, so the fragment decides how each request is made.
 */
package com.dalradex.mine.page.sportsrecord;

import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.pulltorefresh.BaseErrorViewComponent;
import com.dalradex.common.pulltorefresh.BasePageComponent;
import com.dalradex.common.pulltorefresh.BaseSmartRefreshLayout;
import com.dalradex.common.widget.DividerLayoutDecoration;
import com.dalradex.mine.adapter.SportRecordAdapter;
import com.dalradex.mine.bean.SportRecordListEntity;

import app.res3.ColorRes2;
import app.res3.LayoutIds;
import app.res3.StringIds;
import app.res3.ViewIds;
import app.util.DensityUtil;
import app.util.TimeUtils;

import java.math.BigDecimal;

public class SportsRecordPageComponent extends BasePageComponent<SportsRecordFragment> {

    private BaseSmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Shows the load-error and empty states; it is created in initView and hidden whenever a page
     * is requested.
     */
    protected BaseErrorViewComponent errorView;

    private SportRecordAdapter adapter;


    private View headerView;
    private TextView caloriesText;
    private TextView signInDaysText;
    private TextView durationText;
    private TextView paceText;


    /**
     * Set by the fragment; when it is null, page requests are skipped.
     */
    private PageRequestListener listener;

    public SportsRecordPageComponent(SportsRecordFragment target) {
        super(target);

    }

    @Override
    protected void initView() {
        adapter = new SportRecordAdapter(getContext());
        recyclerView = (RecyclerView) findView(ViewIds.recycler_record_list);
        refreshLayout = (BaseSmartRefreshLayout) findView(ViewIds.refreshlayout_record_list);
        errorView = new BaseErrorViewComponent<>(target);
        //头部视图
        headerView = LayoutInflater.from(getContext()).inflate(LayoutIds.header_sports_record, null, false);
        caloriesText = (TextView) headerView.findViewById(ViewIds.tv_total_calories);
        signInDaysText = (TextView) headerView.findViewById(ViewIds.tv_sign_in_days);
        durationText = (TextView) headerView.findViewById(ViewIds.tv_total_duration);
        paceText = (TextView) headerView.findViewById(ViewIds.tv_best_pace);

        // The header views and errorView must exist before these calls, because setupRecyclerView
        // attaches the header and showEmptyPrompt configures errorView.
        setupRecyclerView();
        setupRefreshLayout();
        showEmptyPrompt();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        refreshLayout.setStatusChangeListener(new RefreshListener(this));
        errorView.setOnRefreshListener(new RetryRefreshListener(this));
        adapter.setClickListener(new RecordClickListener(this));
    }

    public boolean startRefreshing(){
        // Load-more is switched back on here because setupRefreshLayout and an empty first page
        // both switch it off.
        refreshLayout.setEnableLoadMore(true);
        return refreshLayout.autoRefresh();
    }


    /**
     * Requests currentPage as it stands, without resetting paging.
     */
    protected void onRefresh() {
        cancelRequests();
    }

    final void onLoadMore() {
        // Paging is reset before the request, so the page asked for is whatever resetPaging leaves
        // in currentPage.
        resetPaging();
        cancelRequests();
    }

    /**
     * Asks the listener to load currentPage and hides any error or empty view; the fragment's
     * requestPage is what unsubscribes the previous request.
     */
    private void cancelRequests() {
        if (listener != null) {
            listener.onPageRequested(currentPage);
        }
        if (errorView != null) {
            errorView.hideAll();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void bindStatics(SportStatics statics) {
        if (statics == null) {
            return;
        }
        // Total calories are divided by 1000 and rounded half-up to a whole number, so 12500 gives
        // 12.5 and shows 13. Duration is divided by 60 the same way, so 150 shows 3.
        caloriesText.setText(BigDecimal.valueOf(statics.getTotalCalorie()).divide(BigDecimal.valueOf(1000), 0, BigDecimal.ROUND_HALF_UP).toString());
        signInDaysText.setText(String.valueOf(statics.getCheckDays()));
        durationText.setText(BigDecimal.valueOf(statics.getTotalDuration()).divide(BigDecimal.valueOf(60), 0, BigDecimal.ROUND_HALF_UP).toString());
        paceText.setText(TimeUtils.formatDuration(statics.getBestPace()));
    }

    public void bindRecords(SportRecordListEntity data) {
        recyclerView.setVisibility(View.VISIBLE);
        refreshLayout.finishLoadMore();
        // Only non-null data appends and calls nextPage, so after a null page currentPage is
        // unchanged and the next request asks for the same page.
        if (data != null) {
            adapter.addAll(data.getList());
            finishLoad(data.isHasNext(), refreshLayout);
            nextPage();
        }
    }

    public void resetRecords(String reason) {
        // On the first page a failure shows the error view and empties the list; on later pages
        // the loaded items stay and only the load-more spinner stops.
        if (isFirstPage()) {
            refreshLayout.finishRefresh();
            errorView.showLoadError();
            adapter.clearData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Replaces the list with page 1 results. An empty or null list clears the items, shows the
     * empty view and returns before paging advances.
     */
    public void appendRecords(SportRecordListEntity data) {
        recyclerView.setVisibility(View.VISIBLE);
        refreshLayout.finishRefresh();
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
            adapter.clearData();
            errorView.showDataEmpty();
            return;
        }
        // replaceAll drops the items from earlier loads, so a first page never mixes with older
        // pages.
        adapter.replaceAll(data.getList());
        finishLoad(data.isHasNext(), refreshLayout);
        nextPage();
    }

    public void setListener(PageRequestListener listener) {
        this.listener = listener;
    }

    public interface PageRequestListener {
        void onPageRequested(int pageNo);
    }

    private void showEmptyPrompt() {
        errorView.setDataEmptyDesc(StringIds.no_sports_record_prompt);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by a 1dp divider in the eeeeee colour, and the header is set before
        // the adapter is attached.
        recyclerView.addItemDecoration(new DividerLayoutDecoration(getContext(), LinearLayoutManager.VERTICAL, DensityUtil.dp2px(1.0F, getContext()), ResourcesCompat.getColor(getContext().getResources(), ColorRes2.color_eeeeee, null)));
        adapter.setHeaderView(headerView);
        recyclerView.setAdapter(adapter);
    }

    private void setupRefreshLayout() {
        // Load-more starts disabled and is only enabled by startRefreshing.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
    }
}
