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
        // While the list is settling, f() is called if e() is false. When it is idle or being
        // dragged, g() is called if e() is true.
        if (newState != RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_DRAGGING) {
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
