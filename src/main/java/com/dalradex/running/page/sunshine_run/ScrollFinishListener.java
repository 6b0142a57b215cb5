/*
 * When the shrink scroll completes, hides lockLayout and shows unlockOperateLayout. A cancelled
 * scroll leaves both layouts unchanged, and nothing here reverses the switch.
 */
package com.dalradex.running.page.sunshine_run;

import android.view.View;

import com.dalradex.common.widget.ShrinkScrollView;

class ScrollFinishListener implements ShrinkScrollView.ScrollShrinkListener {

    final SunshineRunActivity activity;

    ScrollFinishListener(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFinish() {
        // 锁屏状态下滑动成功时切换布局
        activity.lockLayout.setVisibility(View.GONE);
        activity.unlockOperateLayout.setVisibility(View.VISIBLE);
    }
}
