/*
 * Drives the paged record list for FreeRecordFragment: a RecyclerView with a statistics header, a
 * pull-to-refresh layout and an error/empty view. The refresh layout's listener calls loadMore on
 * pull-down, which resets paging, and calls pullToRefresh on load-more, which keeps the page. Both
 * reach requestPage, which asks the PageRequestListener for currentPage and hides the error views.
 * Results return through showRefreshedRecords and showMoreRecords. After data is added, each
 * advances the page with nextPage, so the next request asks for the following page.
 */
package com.dalradex.running.page.free_record;

import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.SunshineRecordListEntity;
import com.dalradex.common.pulltorefresh.BaseErrorViewComponent;
import com.dalradex.common.pulltorefresh.BasePageComponent;
import com.dalradex.common.pulltorefresh.BaseSmartRefreshLayout;
import com.dalradex.common.widget.DividerLayoutDecoration;
import com.dalradex.running.adapter.FreeRecordAdapter;

import app.util.DensityUtil;
import app.util.TimeUtils;
import app.modules.running.ColorRes;
import app.modules.running.LayoutRes;
import app.res4.StringIds;
import app.res4.ViewIds;

import java.math.BigDecimal;

public class FreeRecordPageComponent extends BasePageComponent<FreeRecordFragment> {

    private RecyclerView recyclerView;
    private BaseSmartRefreshLayout refreshLayout;
    private FreeRecordAdapter adapter;

    private PageRequestListener pageListener;

    protected BaseErrorViewComponent errorComponent;

    private View headerView;

    private TextView burnedCaloriesView;
    private TextView costedTimeView;
    private TextView bestPaceView;
    private TextView totalDistanceView;

    public FreeRecordPageComponent(FreeRecordFragment target) {
        super(target);
    }


    /**
     * Turns load-more back on, since an empty first page turns it off, and starts an automatic
     * refresh. The result of autoRefresh is what the error listener returns.
     */
    public boolean reload() {
        refreshLayout.setEnableLoadMore(true);
        return refreshLayout.autoRefresh();
    }

    /**
     * Requests currentPage without resetting; it is reached from the load-more gesture.
     */
    protected void pullToRefresh() {
        requestPage();
    }

    /**
     * Resets paging before requesting, so it is used for the pull-down refresh even though it is
     * called loadMore.
     */
    final void loadMore() {
        resetPaging();
        requestPage();
    }

    /**
     * Both values are divided by 1000 and rounded half up. Calories keep 0 decimals, so 12500
     * shows as 13. Distance keeps 2 decimals, so 5234 shows as 5.23 and 5235 shows as 5.24. Null
     * statistics leave the header unchanged.
     */
    public void showStatics(SportStatics statics) {
        if (statics == null) {
            return;
        }
        burnedCaloriesView.setText(BigDecimal.valueOf(statics.getTotalCalorie())
                .divide(BigDecimal.valueOf(1000), 0, BigDecimal.ROUND_HALF_UP).toString());
        costedTimeView.setText(TimeUtils.formatClock(statics.getTotalDuration()));
        bestPaceView.setText(TimeUtils.formatDuration(statics.getBestPace()));
        totalDistanceView.setText(BigDecimal.valueOf(
                statics.getTotalDistance()).divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_HALF_UP).toString());
    }

    /**
     * The load-more spinner stops even for a null entity. In that case nothing is appended and the
     * page number stays the same, so the same page is asked for again.
     */
    public void showMoreRecords(SunshineRecordListEntity entity) {
        recyclerView.setVisibility(View.VISIBLE);
        refreshLayout.finishLoadMore();
        if (entity != null) {
            adapter.addAll(entity.getList());
            finishLoad(entity.isHasNext(), refreshLayout);
            nextPage();
        }
    }

    /**
     * On the first page, a failure stops the refresh, shows the error view and clears the list. On
     * a later page, only the load-more spinner stops, and rows already loaded stay in place.
     */
    public void showLoadError(String msg) {
        if (isFirstPage()) {
            refreshLayout.finishRefresh();
            errorComponent.showLoadError();
            adapter.clearData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    public void showRefreshedRecords(SunshineRecordListEntity entity) {
        recyclerView.setVisibility(View.VISIBLE);
        refreshLayout.finishRefresh();
        // Load-more stays off after an empty first page. Otherwise finishLoad is given hasNext.
        // A null entity, a null list and an empty list all show the empty prompt.
        if (entity == null || entity.getList() == null || entity.getList().isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
            adapter.clearData();
            errorComponent.showDataEmpty();
        } else {
            // replaceAll drops earlier rows, because this result begins a fresh first page.
            adapter.replaceAll(entity.getList());
            finishLoad(entity.isHasNext(), refreshLayout);
            nextPage();
        }
    }

    public void setPageListener(PageRequestListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * With no listener, no request is made, but the error views are still hidden.
     */
    private void requestPage() {
        if(pageListener != null)
            pageListener.onPageRequested(currentPage);
        if (errorComponent != null) {
            errorComponent.hideAll();
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new FreeRecordScrollListener(this);

    /**
     * The order matters: the adapter must exist before setupRecyclerView gives it the header, and
     * errorComponent must exist before showEmptyPrompt sets its text.
     */
    @Override
    protected void initView() {
        adapter = new FreeRecordAdapter(getContext());
        recyclerView = (RecyclerView) findView(ViewIds.recycler_record_list);
        refreshLayout = (BaseSmartRefreshLayout) findView(ViewIds.refreshlayout_record_list);
        errorComponent = new BaseErrorViewComponent<>(target);
        // Inflated with no parent and not attached; the adapter shows it as the list header.
        headerView = LayoutInflater.from(getContext()).inflate(LayoutRes.header_free_running_record, null, false);
        burnedCaloriesView = (TextView) headerView.findViewById(ViewIds.tv_burned_calories);
        costedTimeView = (TextView) headerView.findViewById(ViewIds.tv_costed_time);
        bestPaceView = (TextView) headerView.findViewById(ViewIds.tv_best_pace);
        totalDistanceView = (TextView) headerView.findViewById(ViewIds.tv_total_distance);
        setupRecyclerView();
        setupRefreshLayout();
        showEmptyPrompt();
    }

    /**
     * Uses the refresh layout, error component and adapter built in initView.
     */
    @Override
    protected void initData() {
        refreshLayout.setStatusChangeListener(new FreeRecordRefreshListener(this));
        errorComponent.setOnRefreshListener(new FreeRecordErrorListener(this));
        adapter.setListener(new FreeRecordItemClickListener(this));
    }

    @Override
    protected void initListener() {

    }

    private void showEmptyPrompt() {
        errorComponent.setDataEmptyDesc(StringIds.no_sports_record_prompt);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider is 1dp tall, converted to pixels for this context, and uses color_eeeeee.
        recyclerView.addItemDecoration(new DividerLayoutDecoration(getContext(), 1, DensityUtil.dpToPx(1f, getContext()), ResourcesCompat.getColor(getContext().getResources(), ColorRes.color_eeeeee, null)));
        adapter.setHeaderView(headerView);
        recyclerView.setAdapter(adapter);
    }

    private void setupRefreshLayout() {
        // Load-more stays off until reload turns it on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
    }

    public interface PageRequestListener {

        /**
         * pageNo is the component's currentPage at the time of the request.
         */
        void onPageRequested(int pageNo);
    }

}
