/*
 * Lets the user search schools and returns the chosen one to the caller as an activity result.
 * Typing schedules a search 500 ms later on a main-thread Handler through SearchRunnable. Page
 * requests from SchoolPageComponent arrive through WeakSchoolSelectListener. Both paths end in
 * searchSchool, which holds at most one presenter subscription in searchCall. Results come back
 * through showSchools, showMoreSchools and showError and are forwarded to schoolPage. Both helpers
 * reach the activity only through weak references, and onDestroy drops pending callbacks and the
 * live subscription.
 */
package com.dalradex.login.page.authorize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.common.bean.SchoolInfo;
import com.dalradex.login.bean.SchoolListEntity;

import app.login.LayoutIds;
import app.res2.ViewIds;

import java.lang.ref.WeakReference;

@Route(path = "/login/searchSchool")
public class SearchSchoolActivity extends BaseActivity<SchoolAuthorizePresenter> implements SchoolAuthorizeView {

    private Handler mHandler;
    private SearchRunnable searchRunnable;
    private WeakSchoolSelectListener selectListener;

    private rx.Subscription searchCall;

    SchoolPageComponent schoolPage;
    private EditText searchEdit;
    private TextView cancelView;
    private LinearLayout emptyView;

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_search_school;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void onInitFinished() {
        // The first search runs once setup is finished, for page 1 with an empty key and no delay,
        // so the list is filled before anything is typed.
        searchSchool(1, "");
    }

    @Override
    protected void initView() {
        mHandler = new Handler(getMainLooper());
        // The listener and runnable are created before schoolPage, which receives the listener.
        // Adding schoolPage as a lifecycle observer lets it follow this activity's lifecycle
        // events.
        selectListener = new WeakSchoolSelectListener(this);
        searchRunnable = new SearchRunnable(this);

        schoolPage = new SchoolPageComponent(this);
        schoolPage.setListener(selectListener);
        getLifecycle().addObserver(schoolPage);
    }

    @Override
    protected void initData() {
        searchEdit = (EditText) findViewById(ViewIds.edit_search);
        cancelView = (TextView) findViewById(ViewIds.tv_cancel);
        emptyView = (LinearLayout) findViewById(ViewIds.ll_no_nearby_school);

        initPresenter();
        initToolbar();

        cancelView.setOnClickListener(new CancelClickListener(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so a queued search cannot run
        // on a destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
        selectListener = null;
        searchRunnable = null;

        // The last search handle is passed to unsubscribe() so its result is not delivered to this destroyed
        // screen.
        if (searchCall != null) {
            searchCall.unsubscribe();
        }
    }

    @Override
    protected SchoolAuthorizePresenter createPresenter() {
        return new SchoolAuthorizePresenter();
    }

    @Override
    public void showError(String key) {
        // 展示分页控件
        schoolPage.setListVisibility(View.VISIBLE);
        schoolPage.onSearchKeyChanged(key);
    }

    @Override
    public void showSchools(SchoolListEntity response) {
        schoolPage.setListVisibility(View.VISIBLE);
        schoolPage.appendSchools(response);
    }

    @Override
    public void showMoreSchools(SchoolListEntity response) {
        schoolPage.setListVisibility(View.VISIBLE);
        schoolPage.showSchools(response);
    }

    /**
     * 输入框内容变化时延迟重新搜索
     */
    private void cancelAndResearch(int pageNo) {
        Log.e("SearchSchoolActivity", "cancelAndResearch------pageNo:" + pageNo);
        // 移除待执行的搜索
        if (searchRunnable != null) {
            // Removing the queued search before posting again debounces typing. Entering "a", "ab"
            // and "abc" within 500 ms of each other runs one search, for "abc", 500 ms after the
            // last change.
            mHandler.removeCallbacks(searchRunnable);
        }

        // 进行关键字搜索
        String searchKey = searchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(searchKey)) {
            emptyView.setVisibility(View.GONE);
            // The one shared runnable holds the key, which is why any earlier post is removed
            // before the key is set.
            searchRunnable.setSearchKey(searchKey);
            mHandler.postDelayed(searchRunnable, 500L);
        } else {
            // An empty or all-space key starts no search. It hides the list and shows the empty
            // view instead.
            schoolPage.setListVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void initPresenter() {
    }

    private void initToolbar() {
        searchEdit.addTextChangedListener(new SchoolSearchWatcher(this));
    }

    private void searchSchool(int pageNo, String key) {

        // The error view is hidden before each request, whether it comes from typing, paging or
        // the first load.
        schoolPage.hideError();
        Log.e("SearchSchoolActivity", "searchSchool---pageNo:" + pageNo + "    key:" + key);
        // Only one search is held at a time; the previous handle is passed to unsubscribe() before being
        // replaced.
        if (searchCall != null) {
            searchCall.unsubscribe();
        }
        // The subscription returned by presenter.loadSchools is kept so that the next search or
        // onDestroy can unsubscribe it.
        searchCall = presenter.loadSchools(key, pageNo);
    }

    void searchPage(int pageNo) {
        // 移除待执行的搜索
        if (searchRunnable != null) {
            // A pending typed search is dropped so it cannot run after this explicit page request.
            // The current field text is used instead.
            mHandler.removeCallbacks(searchRunnable);
        }

        searchSchool(pageNo, searchEdit.getText().toString().trim());
    }

    private void finishWithSchool(SchoolInfo school) {
        // A null school is ignored and the screen stays open.
        if (school == null) {
            return;
        }
        Intent intent = new Intent();
        // The "selectedSchool" key and RESULT_OK are what AuthorizeActivity's onActivityResult
        // reads.
        intent.putExtra("selectedSchool", school);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Runs a page-1 search for the last key given to setSearchKey. It reaches the activity only
     * through a weak reference and does nothing once that reference is null or cleared.
     */
    private static class SearchRunnable implements Runnable {

        private WeakReference<SearchSchoolActivity> activityRef;

        private String searchKey;

        public SearchRunnable(SearchSchoolActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }

        protected void setSearchKey(String key) {
            searchKey = key;
            Log.e("SearchSchoolActivity", "SearchRunnable-------setKey    searchKey:" + searchKey);
        }

        @Override
        public void run() {
            if (activityRef == null) {
                return;
            }
            SearchSchoolActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            Log.e("SearchSchoolActivity", "SearchRunnable-------run    searchKey:" + searchKey);
            activity.searchSchool(1, searchKey);
        }
    }

    /**
     * Passes school selections and page requests from SchoolPageComponent to the activity through
     * a weak reference, and ignores both once the activity is gone.
     */
    private static class WeakSchoolSelectListener implements SchoolPageComponent.SchoolSelectListener {

        private WeakReference<SearchSchoolActivity> activityRef;

        public WeakSchoolSelectListener(SearchSchoolActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<>(activity);
            }
        }

        @Override
        public void onSchoolSelected(SchoolInfo school) {
            if (activityRef == null) {
                return;
            }
            SearchSchoolActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.finishWithSchool(school);
        }

        @Override
        public void onPageRequested(int pageNo) {
            if (activityRef == null) {
                return;
            }
            SearchSchoolActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.searchPage(pageNo);
        }
    }
}
