/*
 * Sport record screen with a tab strip over a ViewPager whose pages come from
 * RecordListFragmentAdapter. The three tab titles (week, month, all) are built in initView, and
 * initData then wires the adapter, pager and tabs together.
 */
package com.dalradex.mine.page.sportsrecord;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.mine.adapter.RecordListFragmentAdapter;

import app.res3.ColorRes2;
import app.res3.DrawableIds;
import app.res3.LayoutIds;
import app.res3.StringIds;
import app.res3.ViewIds;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/sportRecord")
public class SportsRecordActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private RecordListFragmentAdapter adapter;

    private List<String> titles;

    @Override
    public int getBackIconRes() {
        return DrawableIds.ic_back_white;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_sports_record;
    }

    @Override
    protected void initView() {
        // The adapter and titles are created here because initData uses both, so initView must run
        // first.
        adapter = new RecordListFragmentAdapter(getSupportFragmentManager());
        titles = new ArrayList<>();
        titles.add(activity.getString(StringIds.week));
        titles.add(activity.getString(StringIds.month));
        titles.add(activity.getString(StringIds.all));
    }



    @Override
    protected void initData() {
        tabLayout = (TabLayout) findView(ViewIds.tab_record_list);
        viewPager = (ViewPager) findView(ViewIds.viewpager_record_list);

        // Titles are set before the adapter is attached, since setupWithViewPager builds the tabs
        // from the adapter's page titles at that point.
        adapter.setTitles(titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The tab indicator uses the same white colour resource that getTitleTextColor returns.
        tabLayout.setSelectedTabIndicatorColor(ResourcesCompat.getColor(getResources(), ColorRes2.white, null));
    }

    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    public CharSequence getToolbarTitle() {
        return activity.getString(StringIds.sports_record);
    }

    @Override
    public int getStatusBarColor() {
        // The status bar and the toolbar use the same colour resource.
        return ColorRes2.color_373b4e;
    }

    @Override
    public int getTitleTextColor() {
        return ColorRes2.white;
    }

    @Override
    public int getToolbarColor() {
        return ColorRes2.color_373b4e;
    }
}
