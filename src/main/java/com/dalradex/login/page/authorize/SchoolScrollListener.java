package com.dalradex.login.page.authorize;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * Calls e(), f() and g() on the image loader depending on the list's scroll state.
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
                // g() is called only when e() returns true.
                if (e.b.a.c_2.b(component.getContext()).e()) {
                    e.b.a.c_2.b(component.getContext()).g();
                }
                break;
            // Settling and any unknown state fall through to here.
            case RecyclerView.SCROLL_STATE_SETTLING:    // 列表松手以后由于惯性滑动
            default:
                // f() is called only when e() returns false.
                if (!e.b.a.c_2.b(component.getContext()).e()) {
                    e.b.a.c_2.b(component.getContext()).f();
                }
        }
    }
}
