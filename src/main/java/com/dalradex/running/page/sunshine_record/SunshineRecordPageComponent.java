/*
 * Runs the sunshine record page: a header with totals and two progress rings, then a paged list of
 * records inside a pull-to-refresh layout with an error and empty view. Page requests do not fetch
 * anything here; they go through PageRequestListener, and results come back through showRecords,
 * showMoreRecords or handleLoadFailure. The paging state (currentPage, resetPaging, nextPage,
 * isFirstPage, finishLoad) comes from BasePageComponent, and each page shown with data advances
 * it. initView must run before initData and before any show method, because they all use the views
 * and adapter it creates.
 */
package com.dalradex.running.page.sunshine_record;

import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.SunshineRecordListEntity;
import com.dalradex.common.bean.SunshineRunningDetail;
import com.dalradex.common.pulltorefresh.BaseErrorViewComponent;
import com.dalradex.common.pulltorefresh.BasePageComponent;
import com.dalradex.common.pulltorefresh.BaseSmartRefreshLayout;
import com.dalradex.common.widget.DividerLayoutDecoration;
import com.dalradex.common.widget.RoundProgressBar;
import com.dalradex.running.adapter.SunshineRecordAdapter;

import app.storage.UserInfoStorage;
import app.util.DensityUtil;
import app.util.TimeUtils;
import app.core.running.ColorRes;
import app.core.running.LayoutRes;
import app.res4.StringIds;
import app.res4.ViewIds;

import java.math.BigDecimal;

public class SunshineRecordPageComponent extends BasePageComponent<SunshineRecordActivity> {

    private SunshineRecordAdapter adapter;
    private RecyclerView recyclerView;
    private BaseSmartRefreshLayout refreshLayout;
    protected BaseErrorViewComponent errorView;
    private View headerView;
    private TextView burnedCaloriesView;
    private TextView costedTimeView;
    private TextView bestPaceView;
    private TextView validDistanceView;
    private TextView totalTargetDistanceView;
    private RoundProgressBar distanceProgress;
    private TextView validTimesView;
    private TextView totalTargetTimesView;
    private RoundProgressBar timesProgress;
    private RecyclerView.OnScrollListener scrollListener = new PageScrollListener(this);
    /**
     * Set by the activity after construction. While it is null, requests are dropped, but the
     * error view is still hidden.
     */
    private PageRequestListener pageListener;

    public SunshineRecordPageComponent(SunshineRecordActivity activity) {
        super(activity);
    }

    /**
     * Runs on pull-down refresh: paging is reset first so that the request goes out for the first
     * page. RecordListCallback sends the reply for page 1 to showMoreRecords.
     */
    final void reloadFirstPage() {
        resetPaging();
        requestCurrentPage();
    }

    /**
     * The error and empty views are hidden as soon as a request is sent, so an earlier error or
     * empty state does not cover the list while the new request is loading.
     */
    private void requestCurrentPage() {
        if (pageListener != null) {
            pageListener.loadPage(currentPage);
        }
        if (errorView != null) {
            errorView.hideAll();
        }
    }

    /**
     * Only sets the text that errorView.showDataEmpty() shows later; nothing becomes visible here.
     */
    private void showEmptyPrompt() {
        errorView.setDataEmptyDesc(StringIds.no_sports_record_prompt);
    }

    /**
     * The header is placed in the adapter, so the statistics scroll together with the records.
     * Rows are separated by a 1 dp divider drawn in color_eeeeee.
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerLayoutDecoration(getContext(),
                1, DensityUtil.dp2px(1F , getContext()),
                ResourcesCompat.getColor(getContext().getResources(), ColorRes.color_eeeeee, null)));
        adapter.setHeaderView(headerView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Load-more stays off until retryRefresh turns it on, so no next-page request can start before
     * the first refresh.
     */
    private void configureRefreshLayout() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
    }

    @Override
    protected void initView() {
        adapter = new SunshineRecordAdapter(getContext());
        recyclerView = (RecyclerView) findView(ViewIds.recycler_sunshine_record_list);
        refreshLayout = (BaseSmartRefreshLayout) findView(ViewIds.refreshlayout_sunshine_record_list);
        errorView = new BaseErrorViewComponent<>(target);
        // The header is inflated with no parent and is not attached, because setupRecyclerView
        // hands it to the adapter as its header.
        headerView = LayoutInflater.from(getContext()).inflate(
                LayoutRes.header_sunshine_running_record, null, false);
        burnedCaloriesView = (TextView) headerView.findViewById(ViewIds.tv_burned_calories);
        costedTimeView = headerView.findViewById(ViewIds.tv_costed_time);
        bestPaceView = headerView.findViewById(ViewIds.tv_best_pace);
        validDistanceView = headerView.findViewById(ViewIds.tv_valid_distance);
        totalTargetDistanceView = headerView.findViewById(ViewIds.tv_total_target_distance);
        distanceProgress = headerView.findViewById(ViewIds.progress_distance);
        validTimesView = headerView.findViewById(ViewIds.tv_valid_times);
        totalTargetTimesView = headerView.findViewById(ViewIds.tv_total_target_times);
        timesProgress = headerView.findViewById(ViewIds.progress_times);
        setupRecyclerView();
        configureRefreshLayout();
        // The empty-state text is set here, before any load can come back empty.
        showEmptyPrompt();
    }

    @Override
    protected void initListener() {

    }

    /**
     * The refresh, retry and item-click listeners are attached here and use refreshLayout,
     * errorView and adapter, so initView must already have run.
     */
    @Override
    protected void initData() {
        refreshLayout.setStatusChangeListener(new PageRefreshListener(this));
        errorView.setOnRefreshListener(new ErrorRetryListener(this));
        adapter.setListener(new RecordClickListener(this));
    }

    /**
     * Called from the activity's onInitFinished and from the error view's retry. It turns
     * load-more back on, since an empty first page turns it off, and then starts the layout's
     * refresh. The refresh listener then calls reloadFirstPage, and the method returns what
     * autoRefresh() reports.
     */
    public boolean retryRefresh() {
        refreshLayout.setEnableLoadMore(true);
        return refreshLayout.autoRefresh();
    }

    /**
     * Does not move the page number itself. It depends on showRecords or showMoreRecords having
     * called nextPage() after the previous page arrived.
     */
    protected void loadNextPage() {
        requestCurrentPage();
    }

    /**
     * A null argument changes nothing. Calories are the total divided by 1000 and rounded half-up
     * to a whole number, so 123456 shows as 123. The distance and times figures below come from
     * stored user data, not from this argument.
     */
    public void showStatistics(SportStatics statistics) {
        if (statistics == null) {
            return;
        }
        // 燃烧卡路里
        burnedCaloriesView.setText(BigDecimal.valueOf(statistics.getTotalCalorie())
                .divide(BigDecimal.valueOf(1000), 0, BigDecimal.ROUND_HALF_UP).toString());
        // 耗时
        costedTimeView.setText(TimeUtils.formatClock(statistics.getTotalDuration()));
        // 最佳配速
        bestPaceView.setText(TimeUtils.formatDuration(statistics.getBestPace()));

        // The distance and count figures are read from the detail kept in UserInfoStorage. They
        // show whatever was last stored there, whatever statistics were passed in.
        SunshineRunningDetail runningDetail = UserInfoStorage.getSunshineRunningDetail();
        // 有效完成里程
        long totalDistance = runningDetail.getDoneDistance();
        long targetDistance = runningDetail.getSchoolDemandRule().getTotalDistance();
        // Shown with two decimals after dividing by 1000 and rounding half-up, so 1234 shows as
        // "1.23" and 1235 shows as "1.24".
        validDistanceView.setText(BigDecimal.valueOf(totalDistance)
                .divide(BigDecimal.valueOf(1000), 2,
                        BigDecimal.ROUND_HALF_UP).toString());
        // The target is rounded half-up to a whole number after dividing by 1000: 5499 shows as
        // "5" and 5500 shows as "6". It is then placed into the semester_target_distance text.
        totalTargetDistanceView.setText(String.format(getContext().getString(StringIds.semester_target_distance),
                BigDecimal.valueOf(targetDistance)
                        .divide(BigDecimal.valueOf(1000), 0,
                                BigDecimal.ROUND_HALF_UP).toString()));
        // Whole percent: 1234 of 5000 gives 0.2468, rounded to 0.25, shown as 25. Beyond the
        // target it goes past 100, e.g. 6000 of 5000 gives 120. A target of zero shows 0.
        distanceProgress.setProgressAnimated(targetDistance == 0 ? 0 : BigDecimal.valueOf(totalDistance)
                .divide(BigDecimal.valueOf(targetDistance), 2,
                        BigDecimal.ROUND_HALF_UP)
                .multiply(BigDecimal.valueOf(100)).intValue(), true);

        // 有效跑步次数
        int validSportTimes = runningDetail.getDoneTargetTimes();
        int targetTimes = runningDetail.getSchoolDemandRule().getTotalTimes();
        // The completed count is shown as the plain number, and the target count is placed into
        // the semester_target_times text without any change.
        validTimesView.setText(String.valueOf(validSportTimes));
        totalTargetTimesView.setText(String.format(getContext().getString(StringIds.semester_target_times),
                targetTimes));
        // The same percent rule as distance, e.g. 7 of 30 gives 0.23, shown as 23; zero target
        // times also shows 0.
        timesProgress.setProgressAnimated(targetTimes == 0 ? 0 : BigDecimal.valueOf(validSportTimes)
                .divide(BigDecimal.valueOf(targetTimes), 2, BigDecimal.ROUND_HALF_UP)
                .multiply(BigDecimal.valueOf(100)).intValue(), true);
    }

    /**
     * Used for every page after the first. It stops the load-more spinner and adds the new rows
     * below the ones already loaded. If the entity is null, the adapter and the page number are
     * left as they were.
     */
    public void showRecords(SunshineRecordListEntity recordListEntity) {
        recyclerView.setVisibility(View.VISIBLE);
        refreshLayout.finishLoadMore();
        if (recordListEntity != null) {
            adapter.addAll(recordListEntity.getList());
            finishLoad(recordListEntity.isHasNext(), refreshLayout);
            nextPage();
        }
    }

    /**
     * Used for page 1. It stops the refresh spinner. A null, missing or empty list clears the
     * adapter, turns load-more off and shows the empty state. Otherwise the new list replaces all
     * rows and paging moves on.
     */
    public void showMoreRecords(SunshineRecordListEntity recordListEntity) {
        recyclerView.setVisibility(View.VISIBLE);
        refreshLayout.finishRefresh();
        if (recordListEntity == null || recordListEntity.getList() == null ||
                recordListEntity.getList().isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
            adapter.clearData();
            errorView.showDataEmpty();
        } else {
            adapter.replaceAll(recordListEntity.getList());
            finishLoad(recordListEntity.isHasNext(), refreshLayout);
            nextPage();
        }
    }

    /**
     * On the first page, a failure clears the rows and shows the load error. On later pages, only
     * the load-more spinner stops, and the rows already loaded stay on screen.
     */
    public void handleLoadFailure(String message) {
        if (isFirstPage()) {
            refreshLayout.finishRefresh();
            errorView.showLoadError();
            adapter.clearData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    public void setPageListener(PageRequestListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Receives the page number to fetch. The component sends currentPage through it, and the
     * activity's ActivityPageListener implements it.
     */
    public interface PageRequestListener {
        void loadPage(int pageNo);
    }
}
