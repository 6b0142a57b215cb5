/*
 * Shows one time range of free-run records, with statistics in a list header and a paged list
 * below. handleArguments reads the time type, initView builds the page component and registers it
 * as a lifecycle observer, and initListener asks the presenter for statistics and then starts a
 * refresh. Page requests come back through a weakly held callback into loadPage, which keeps only
 * the newest Subscription. Presenter results arrive through the FreeRecordView methods and are
 * passed to the page component unchanged.
 */
package com.dalradex.running.page.free_record;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.dalradex.common.base.BaseFragment;
import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.SunshineRecordListEntity;

import app.modules.running.LayoutRes;

import rx.Subscription;

import java.lang.ref.WeakReference;

public class FreeRecordFragment extends BaseFragment<FreeRecordPresenter> implements FreeRecordView {

    /**
     * Holds the latest record-list request. loadPage and onDestroyView call unsubscribe() on it.
     */
    private Subscription request;

    /**
     * Set from the "time_type" argument in handleArguments and passed to the statistics request.
     */
    private int timeType;

    private FreeRecordPageComponent pageComponent;
    private FragmentPageCallback pageCallback;

    /**
     * The "time_type" key written here must match the key handleArguments reads back.
     */
    public static FreeRecordFragment newInstance(int timeType) {
        FreeRecordFragment fragment = new FreeRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("time_type", timeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.fragment_free_record;
    }

    @Override
    protected void initListener() {
        // Statistics use this fragment's time type and a fixed type of 2. reload then starts the
        // record list through the refresh layout.
        presenter.requestStatics(timeType, 2);
        pageComponent.reload();
    }

    @Override
    protected void initData() {
        // The callback holds the fragment only weakly, so the page component's listener does not
        // keep the fragment reachable.
        pageCallback = new FragmentPageCallback(this);
    }

    @Override
    protected void initView() {
        pageComponent = new FreeRecordPageComponent(this);
        pageComponent.setPageListener(pageCallback);
        // Registering the component as an observer lets it follow this fragment's lifecycle.
        getLifecycle().addObserver(pageComponent);
    }

    @Override
    protected FreeRecordPresenter createPresenter() {
        return new FreeRecordPresenter();
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        this.timeType = bundle.getInt("time_type");
    }

    private void loadPage( int pageNo) {
        Log.e("FreeRecordFragment", "searchSchool---pageNo:" + pageNo + "    mTimeType:" + timeType);
        // Any earlier request gets unsubscribe() before it is replaced, so only the newest page request is
        // held.
        if(request != null)
            request.unsubscribe();
        this.request = presenter.requestRecordList(pageNo);
    }

    @Override
    public void showStatics(SportStatics statics) {
        pageComponent.showStatics(statics);
    }

    @Override
    public void showRefreshedRecords(SunshineRecordListEntity entity) {
        Log.e("FreeRecordFragment", "refreshSportRecordSucceed------" + new Gson().toJson(entity));
        pageComponent.showRefreshedRecords(entity);
    }

    @Override
    public void showMoreRecords(SunshineRecordListEntity entity) {
        Log.e("FreeRecordFragment", "loadMoreSportRecordSucceed------" + new Gson().toJson(entity));
        pageComponent.showMoreRecords(entity);
    }

    @Override
    public void showLoadError() {
        // The page component does not read the message, so an empty one is passed.
        pageComponent.showLoadError("");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops a pending record request from delivering into views that are being
        // torn down.
        if (request != null) {
            request.unsubscribe();
        }
    }

    /**
     * Turns page requests from the page component into loadPage calls on the fragment, if it is
     * still reachable.
     */
    private static class FragmentPageCallback implements FreeRecordPageComponent.PageRequestListener {
        private WeakReference<FreeRecordFragment> fragmentRef;

        public FragmentPageCallback(FreeRecordFragment fragment) {
            if (fragment != null) {
                fragmentRef = new WeakReference<>(fragment);
            }
        }

        @Override
        public void onPageRequested(int pageNo) {
            // Stays null when the callback was built with a null fragment. In that case every
            // request is dropped.
            if (fragmentRef == null) {
                return;
            }

            FreeRecordFragment fragment = fragmentRef.get();
            // The fragment has been collected, so the request is dropped.
            if (fragment == null) {
                return;
            }

            fragment.loadPage(pageNo);

        }
    }
}
