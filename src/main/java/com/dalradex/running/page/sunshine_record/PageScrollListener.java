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
        // Outside the idle and dragging states, f() is called when e() is false. Back in either
        // state, g() is called when e() is true.
        if (newState != RecyclerView.SCROLL_STATE_IDLE &&
                newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            if (!e.b.a.c_2.b(component.getContext2()).e()) {
                e.b.a.c_2.b(component.getContext2()).f();
            }
        } else {
            if (e.b.a.c_2.b(component.getContext2()).e()) {
                e.b.a.c_2.b(component.getContext2()).g();
            }
        }
    }
}
