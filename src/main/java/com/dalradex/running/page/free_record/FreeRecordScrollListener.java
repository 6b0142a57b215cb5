package com.dalradex.running.page.free_record;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

class FreeRecordScrollListener extends RecyclerView.OnScrollListener {

    final FreeRecordPageComponent component;

    FreeRecordScrollListener(FreeRecordPageComponent component) {
        this.component = component;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Log.e("FreeRecordPage", "onScrollStateChanged-------newState:" + newState);
        // While the list is settling, pauseRequests() is called if isPaused() is false. When it is idle or being
        // dragged, resumeRequests() is called if isPaused() is true.
        if (newState != RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_DRAGGING) {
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
