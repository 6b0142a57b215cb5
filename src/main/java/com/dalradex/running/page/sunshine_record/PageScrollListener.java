/*
 * Holds back image loading while the record list moves on its own after a fling. In any scroll
 * state other than idle or dragging, Glide requests for the component's context are paused, and
 * they are resumed once the list is idle or being dragged again. onScrolled does nothing, so only
 * the state changes matter.
 */
package com.dalradex.running.page.sunshine_record;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

class PageScrollListener extends RecyclerView.OnScrollListener {

    final SunshineRecordPageComponent component;

    PageScrollListener(SunshineRecordPageComponent component) {
        this.component = component;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Log.e("SunshineRecordPage", "onScrollStateChanged-------newState:" + newState);
        // Outside the idle and dragging states, pauseRequests() is called when isPaused() is false. Back in either
        // state, resumeRequests() is called when isPaused() is true.
        if (newState != RecyclerView.SCROLL_STATE_IDLE &&
                newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            // Glide.with is looked up again on every call, so the pause and resume always act on
            // the request manager for the component's current context.
            if (!com.bumptech.glide.Glide.with(component.getContext()).isPaused()) {
                com.bumptech.glide.Glide.with(component.getContext()).pauseRequests();
            }
        } else {
            if (com.bumptech.glide.Glide.with(component.getContext()).isPaused()) {
                com.bumptech.glide.Glide.with(component.getContext()).resumeRequests();
            }
        }
    }
}
