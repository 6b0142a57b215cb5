/*
 * Shows the appeal records for one audit status inside the tabbed appeal screen. The status
 * arrives through the arguments bundle, and page requests flow from AppealPageComponent through
 * FragmentPageRequester to loadPage, then to the presenter, whose callback returns results through
 * renderRefresh, renderLoadMore or showError back to the component. At most one request handle is
 * held at a time and it is cancelled when the view is destroyed. initListener's autoRefresh starts
 * the first load once the component exists.
 */
package com.dalradex.mine.page.appeallist;

import android.os.Bundle;
import android.util.Log;

import com.dalradex.common.base.BaseFragment;
import com.dalradex.common.bean.SunshineRecordListEntity;

import app.modules.mine.LayoutIds;

import rx.Subscription;

import java.lang.ref.WeakReference;

public class AppealListFragment extends BaseFragment<AppealListPresenter> implements
        AppealListView {

    private int auditStatus;
    private AppealPageComponent pageComponent;
    private FragmentPageRequester pageListener;
    private Subscription pendingRequest;

    /**
     * The "auditStatus" key must match the one read in handleArguments.
     */
    public static AppealListFragment newInstance(int auditStatus) {
        AppealListFragment fragment = new AppealListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("auditStatus", auditStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadPage(int pageNo) {
        Log.e("AppealListFragment", "searchSchool---pageNo:" + pageNo + "    auditStatus:" + auditStatus);
        // Only the latest request handle is kept; the earlier one gets unsubscribe() before it is replaced.
        if (pendingRequest != null) {
            pendingRequest.unsubscribe();
        }
        // The returned handle is kept so a newer page request or view destruction can cancel it.
        pendingRequest = presenter.fetchRecords(auditStatus, pageNo);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_appeal_list;
    }

    @Override
    protected void initListener() {
        // Starts the first load; pageComponent must already have been created in initView.
        pageComponent.autoRefresh();
    }

    @Override
    protected void initData() {
        pageListener = new FragmentPageRequester(this);
    }

    @Override
    protected void initView() {
        pageComponent = new AppealPageComponent(this);
        // The component stores whatever pageListener holds at this moment, so it gets a non-null
        // listener only if initData has already run.
        pageComponent.setPageListener(pageListener);
        // Registering the component as a lifecycle observer lets it follow the fragment's onCreate
        // and onDestroy.
        getLifecycle().addObserver(pageComponent);
    }

    @Override
    protected AppealListPresenter createPresenter() {
        return new AppealListPresenter();
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        // Bundle.getInt yields 0 if the key is absent, so a fragment built without newInstance
        // queries status 0.
        auditStatus = bundle.getInt("auditStatus");
    }

    @Override
    public void renderRefresh(SunshineRecordListEntity entity) {
        pageComponent.showRefreshResult(entity);
    }

    @Override
    public void renderLoadMore(SunshineRecordListEntity entity) {
        pageComponent.showLoadMoreResult(entity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The outstanding handle gets unsubscribe() once the views that would show its result are gone.
        if (pendingRequest != null) {
            pendingRequest.unsubscribe();
        }
    }

    @Override
    public void showError() {
        // The component does not read the message, so an empty string is enough.
        pageComponent.showError("");
    }

    /**
     * Static, and holding the fragment only weakly, so the component that keeps this listener does
     * not keep the fragment alive.
     */
    private static class FragmentPageRequester implements AppealPageComponent.PageRequestListener {

        private WeakReference<AppealListFragment> fragmentRef;

        public FragmentPageRequester(AppealListFragment fragment) {
            if (fragment != null) {
                fragmentRef = new WeakReference<>(fragment);
            }
        }

        @Override
        public void onPageRequested(int pageNo) {

            // Null only when the requester was built with a null fragment.
            if (fragmentRef == null) {
                return;
            }

            AppealListFragment fragment = fragmentRef.get();

            // The fragment has been garbage-collected; the page request is dropped.
            if (fragment == null) {
                return;
            }

            fragment.loadPage(pageNo);
        }
    }

}
