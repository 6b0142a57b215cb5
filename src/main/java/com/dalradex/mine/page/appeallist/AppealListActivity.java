/*
 * Hosts the appeal list screen as two tabs over a ViewPager whose pages come from
 * AppealListFragmentAdapter. initView builds the adapter and the tab titles, and initData finds
 * the views, hands the titles to the adapter and links the tabs to the pager. initData reads
 * fragmentAdapter and tabTitles, so it depends on initView having run first.
 */
package com.dalradex.mine.page.appeallist;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.mine.adapter.AppealListFragmentAdapter;

import app.res3.ColorRes2;
import app.modules.mine.LayoutIds;
import app.res3.StringIds;
import app.res3.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 申诉消息列表
 */
@Route(path = "/mine/appealList")
public class AppealListActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<String> tabTitles;
    private AppealListFragmentAdapter fragmentAdapter;

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_appeal_list;
    }

    /**
     * No intent extras are read; the screen needs nothing from its caller.
     */
    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    public CharSequence getToolbarTitle() {
        return activity.getString(StringIds.score_appeal);
    }

    @Override
    public int getStatusBarColor() {
        return ColorRes2.color_f9f9f9;
    }

    @Override
    public int getToolbarColor() {
        return ColorRes2.color_f9f9f9;
    }


    @Override
    protected void initView() {
        fragmentAdapter = new AppealListFragmentAdapter(getSupportFragmentManager());
        tabTitles = new ArrayList<>();
        // The order of these additions is the order of the title list handed to the adapter,
        // processed first, then appealing.
        tabTitles.add(activity.getString(StringIds.processed));
        tabTitles.add(activity.getString(StringIds.appealing));
    }

    @Override
    protected void initData() {
        tabLayout = (TabLayout) findView(ViewIds.tab_appeal_list);
        viewPager = (ViewPager) findView(ViewIds.viewpager_appeal_list);

        // Titles must be set before the adapter is attached so the pager and tabs see them from
        // the start.
        fragmentAdapter.setTitles(tabTitles);
        viewPager.setAdapter(fragmentAdapter);

        // setupWithViewPager builds its tabs from the adapter already attached above, so the
        // adapter must be set first.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ResourcesCompat
                .getColor(getResources(), ColorRes2.colorPrimary, null));
    }
}
