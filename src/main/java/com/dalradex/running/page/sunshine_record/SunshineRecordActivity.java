/*
 * Hosts the sunshine record screen as the view in an MVP pairing with SunshineRecordPresenterImpl,
 * and leaves all drawing to SunshineRecordPageComponent. The component asks for a page through
 * ActivityPageListener, which calls requestPage, which calls presenter.loadRecordList. Results
 * come back through the SunshineRecordView methods here, and each one forwards to the component.
 * initView must run before initData, because the listener it creates is handed to the component
 * there. onInitFinished starts the statistics load and the first-page refresh.
 */
package com.dalradex.running.page.sunshine_record;

import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.SunshineRecordListEntity;

import app.core.running.ColorRes;
import app.core.running.LayoutRes;
import app.res4.StringIds;

import rx.Subscription;

import java.lang.ref.WeakReference;

@Route(path = "/running/sunshineRecord")
public class SunshineRecordActivity
        extends BaseActivity<SunshineRecordPresenterImpl>
        implements SunshineRecordView {
    /**
     * Given to the component so that it can request pages without holding this activity directly.
     */
    private ActivityPageListener pageListener;
    private SunshineRecordPageComponent pageComponent;
    /**
     * The single record request in flight. requestPage replaces it, and onDestroy cancels it.
     */
    private Subscription subscription;

    @Override
    protected int getLayoutId() {
        return LayoutRes.activity_sunshine_running_record;
    }

    @Override
    protected void initView() {
        pageListener = new ActivityPageListener(this);
    }

    @Override
    protected void initData() {
        pageComponent = new SunshineRecordPageComponent(this);
        pageComponent.setPageListener(pageListener);
        // Registering the component as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        getLifecycle().addObserver(pageComponent);
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the pending record request keeps its callback from reaching the page
        // component after the activity is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected SunshineRecordPresenterImpl createPresenter() {
        return new SunshineRecordPresenterImpl();
    }

    @Override
    protected void onInitFinished() {
        // The statistics request and the first record page start together with no ordering between
        // them. retryRefresh starts the refresh layout, whose refresh listener then asks for the
        // first page.
        presenter.loadStatistics(3, 1);
        pageComponent.retryRefresh();
    }

    @Override
    public CharSequence getToolbarTitle() {
        return activity.getString(StringIds.sunshine_record);
    }

    @Override
    public int getStatusBarColor() {
        return ColorRes.color_f8f8f8;
    }

    @Override
    public int getToolbarColor() {
        return ColorRes.color_f8f8f8;
    }

    @Override
    public void showStatistics(SportStatics statistics) {
        pageComponent.showStatistics(statistics);
    }

    @Override
    public void showRecords(SunshineRecordListEntity recordListEntity) {
        pageComponent.showRecords(recordListEntity);
    }

    @Override
    public void showMoreRecords(SunshineRecordListEntity recordListEntity) {
        pageComponent.showMoreRecords(recordListEntity);
    }

    @Override
    public void showLoadFailure() {
        // handleLoadFailure ignores the message argument. It shows the error view only when the
        // failure is on the first page; on later pages it just stops the load-more spinner.
        pageComponent.handleLoadFailure("");
    }

    /**
     * Only one record request is held at a time: the previous subscription goes through unsubscribe() before
     * the new one replaces it.
     */
    private void requestPage(int pageNo) {
        Log.e("SunshineRecordActivity", "searchSchool---pageNo:" + pageNo);
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = presenter.loadRecordList(pageNo);
    }

    /**
     * A static class that holds the activity through a WeakReference, so the listener kept by the
     * component does not keep the activity alive. A loadPage call made after the activity has been
     * collected, or on a listener built with null, does nothing.
     */
    private static class ActivityPageListener
            implements SunshineRecordPageComponent.PageRequestListener {
        private WeakReference<SunshineRecordActivity> activityRef;

        public ActivityPageListener(SunshineRecordActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void loadPage(int pageNo) {
            if (activityRef == null) {
                return;
            }
            SunshineRecordActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.requestPage(pageNo);
        }
    }
}
