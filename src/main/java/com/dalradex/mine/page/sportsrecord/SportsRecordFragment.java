/*
 * One tab of sport records for a given time type. The fragment owns the presenter and a
 * SportsRecordPageComponent, loads the header statistics and starts a refresh from initListener,
 * and turns the component's page requests into presenter calls. At most one record request
 * subscription is kept alive at a time. Presenter results come back through the SportsRecordView
 * methods and are passed on to the component.
 */
package com.dalradex.mine.page.sportsrecord;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.dalradex.common.base.BaseFragment;
import com.dalradex.common.bean.SportStatics;
import com.dalradex.mine.bean.SportRecordListEntity;

import app.res3.LayoutIds;
import rx.Subscription;

import java.lang.ref.WeakReference;

public class SportsRecordFragment extends BaseFragment<SportsRecordPresenter> implements SportsRecordView {


    /**
     * The latest record request, kept so it can be cancelled when a newer page is requested or
     * when the view is destroyed.
     */
    private Subscription pendingRequest;
    private SportsRecordPageComponent pageComponent;
    private FragmentPageCallback pageCallback;

    private int timeType;

    public static SportsRecordFragment newInstance(int timeType) {
        SportsRecordFragment fragment = new SportsRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("time_type", timeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void requestPage(int page) {
        Log.e("SportsRecordFragment", "searchSchool---pageNo:" + page + "    mTimeType:" + timeType);
        // Unsubscribing the previous request first stops an older page's response from reaching
        // the component after a newer request has started.
        if (pendingRequest != null) {
            pendingRequest.unsubscribe();
        }
        pendingRequest = presenter.loadRecords(timeType, page);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_sports_record;
    }

    @Override
    protected void initListener() {
        presenter.loadStatics(timeType);
        // startRefreshing triggers the layout's auto refresh; the component's page requests reach
        // this fragment through pageCallback and requestPage.
        pageComponent.startRefreshing();
    }

    @Override
    protected void initData() {
        pageCallback = new FragmentPageCallback(this);
    }

    @Override
    protected void initView() {
        pageComponent = new SportsRecordPageComponent(this);
        pageComponent.setListener(pageCallback);
        // Registering the component as a lifecycle observer passes the fragment's lifecycle events
        // on to it.
        getLifecycle().addObserver(pageComponent);
    }

    @Override
    public void onRetry() {
        // Runs when a page response carries no data; the reason string is passed as empty.
        pageComponent.resetRecords("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pendingRequest != null) {
            pendingRequest.unsubscribe();
        }
    }

    @Override
    protected SportsRecordPresenter createPresenter() {
        return new SportsRecordPresenter();
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        // getInt returns 0 when the key is missing.
        timeType = arguments.getInt("time_type");
    }

    @Override
    public void showStatics(SportStatics statics) {
        pageComponent.bindStatics(statics);
    }

    @Override
    public void showRefreshedRecords(SportRecordListEntity data) {
        Log.e("SportsRecordFragment", "refreshSportRecordSucceed------" + new Gson().toJson(data));
        // Page 1 results replace the list through appendRecords.
        pageComponent.appendRecords(data);
    }

    @Override
    public void showMoreRecords(SportRecordListEntity data) {
        Log.e("SportsRecordFragment", "loadMoreSportRecordSucceed------" + new Gson().toJson(data));
        // Later pages are added to the list through bindRecords.
        pageComponent.bindRecords(data);
    }

    /**
     * Holds the fragment only weakly, so the component's reference to this listener does not keep
     * a destroyed fragment in memory. Requests are dropped if the fragment was null or has been
     * collected.
     */
    private static class FragmentPageCallback implements SportsRecordPageComponent.PageRequestListener {
        private WeakReference<SportsRecordFragment> fragmentRef;

        public FragmentPageCallback(SportsRecordFragment fragment) {
            if (fragment != null) {
                fragmentRef = new WeakReference<>(fragment);
            }
        }

        @Override
        public void onPageRequested(int targetPage) {
            if (fragmentRef == null) {
                return;
            }
            SportsRecordFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPage(targetPage);
        }
    }
}
