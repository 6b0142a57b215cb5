package com.dalradex.login.page.authorize;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * Calls isPaused(), pauseRequests() and resumeRequests() on the image loader depending on the list's scroll state.
 */
class SchoolScrollListener extends RecyclerView.OnScrollListener {

    final SchoolPageComponent component;

    SchoolScrollListener(SchoolPageComponent component) {
        this.component = component;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Log.e("SchoolPageComponent", "onScrollStateChanged-------newState:" + newState);
        switch (newState) {
            // Idle and dragging share one branch.
            case RecyclerView.SCROLL_STATE_IDLE:    // 列表滑动中松开手指，列表进入静止状态
            case RecyclerView.SCROLL_STATE_DRAGGING:  // 手指拖动列表状态
                // resumeRequests() is called only when isPaused() returns true.
                if (com.bumptech.glide.Glide.with(component.getContext()).isPaused()) {
                    com.bumptech.glide.Glide.with(component.getContext()).resumeRequests();
                }
                break;
            // Settling and any unknown state fall through to here.
            case RecyclerView.SCROLL_STATE_SETTLING:    // 列表松手以后由于惯性滑动
            default:
                // pauseRequests() is called only when isPaused() returns false.
                if (!com.bumptech.glide.Glide.with(component.getContext()).isPaused()) {
                    com.bumptech.glide.Glide.with(component.getContext()).pauseRequests();
                }
        }
    }
}
