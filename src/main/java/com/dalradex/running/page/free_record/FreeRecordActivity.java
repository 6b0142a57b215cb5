/*
 * Hosts the free-run record screen, opened through its ARouter route: a toolbar styled by the
 * getter overrides, and a ViewPager of record pages with tabs for week, month and all. initView
 * builds the fragment adapter and the ordered list of tab titles. initData then finds the tab and
 * pager views, gives the titles to the adapter and links the tabs to the pager.
 */
package com.dalradex.running.page.free_record;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.running.adapter.FreeRecordFragmentAdapter;

import app.modules.running.ColorRes;
import app.res4.DrawableRes2;
import app.modules.running.LayoutRes;
import app.res4.StringIds;
import app.res4.ViewIds;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/running/freeRunRecord")
public class FreeRecordActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private FreeRecordFragmentAdapter adapter;
    private List<String> titles;

    @Override
    protected int getLayoutId() {
        return LayoutRes.activity_free_run_record;
    }

    @Override
    public CharSequence getToolbarTitle() {
        return activity.getString(StringIds.free_run_record);
    }

    @Override
    public int getBackIconRes() {
        return DrawableRes2.ic_back_white;
    }

    @Override
    public int getStatusBarColor() {
        return ColorRes.color_373b4e;
    }

    @Override
    public int getTitleTextColor() {
        return ColorRes.white;
    }

    @Override
    public int getToolbarColor() {
        return ColorRes.color_373b4e;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        adapter = new FreeRecordFragmentAdapter(getSupportFragmentManager());
        // The order added here is the order the titles are handed to the adapter: week, then
        // month, then all.
        titles = new ArrayList<>();
        titles.add(activity.getString(StringIds.week));
        titles.add(activity.getString(StringIds.month));
        titles.add(activity.getString(StringIds.all));
    }

    @Override
    protected void initData() {
        // Reads adapter and titles, which initView creates, so this relies on initView having run
        // first.
        tabLayout = (TabLayout) findView(ViewIds.tab_record_list);
        viewPager = (ViewPager) findView(ViewIds.viewpager_record_list);
        adapter.setTitles(titles);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates the tabs from the adapter's pages and their page titles, and
        // keeps tab selection and paging in step.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ResourcesCompat.getColor(getResources(),
                ColorRes.white, null));
    }
}
