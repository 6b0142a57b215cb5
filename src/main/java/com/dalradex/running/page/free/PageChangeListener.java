package com.dalradex.running.page.free;

import android.support.v4.view.ViewPager;

/**
 * The selected tab is the run type: 0 distance, 1 duration, 2 calories.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

    final TargetSettingActivity activity;

    PageChangeListener(TargetSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.runType = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
