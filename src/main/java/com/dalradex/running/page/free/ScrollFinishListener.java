/*
 * When the shrink-scroll gesture finishes, the lock layout is swapped for the running controls. A
 * cancelled gesture leaves the lock layout in place.
 */
package com.dalradex.running.page.free;

import android.view.View;

import com.dalradex.common.widget.ShrinkScrollView;

class ScrollFinishListener implements ShrinkScrollView.ScrollShrinkListener {

    final FreeRunActivity activity;

    ScrollFinishListener(FreeRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.lockLayout.setVisibility(View.GONE);
        activity.runningOperateLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancel() {

    }
}
