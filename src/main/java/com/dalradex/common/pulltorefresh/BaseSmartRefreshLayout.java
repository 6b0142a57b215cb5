package com.dalradex.common.pulltorefresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;

/**
 * Registers itself as both listener types and forwards those callbacks to one
 * StatusChangeListener.
 */
public class BaseSmartRefreshLayout extends SmartRefreshLayout implements com.scwang.smartrefresh.layout.f.d_2,
        com.scwang.smartrefresh.layout.f.b_2 {

    private StatusChangeListener statusChangeListener;
    private TouchEventListener touchEventListener;

    public interface TouchEventListener {
        void dispatchTouchEvent(MotionEvent ev);
    }

    public interface StatusChangeListener {
        void onHeaderEvent(i refreshLayout);

        void onFooterEvent(i refreshLayout);
    }

    /**
     * Unlike the (Context, AttributeSet) constructor, this one and the three-argument one apply
     * none of the settings, header, footer or self-registration below.
     */
    public BaseSmartRefreshLayout(Context context) {
        super(context);
    }

    public BaseSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The layout inflation constructor carries all configuration. The header and footer are
     * created here, so a layout XML needs no child views for them.
     */
    public BaseSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        c(0.5F);
        d(200);
        h(3.0F);
        e(2.0F);
        i(1.0F);
        f(1.0F);
        g(0.0F);
        d(60.0F);

        l(true);
        h(true);
        e(false);
        k(false);
        j(true);
        m(true);
        g(true);
        f(true);
        i(true);
        d(true);
        c(false);
        a(new BaseRefreshHeader(context));
        a(new LoadMoreFooter(context));

        // The casts pick which overload of a receives this, registering it under each interface.
        a((com.scwang.smartrefresh.layout.f.d_2) this);
        a((com.scwang.smartrefresh.layout.f.b_2) this);
    }

    @Override
    public void a(@NonNull i refreshLayout) {
        if (statusChangeListener != null) {
            statusChangeListener.onHeaderEvent(refreshLayout);
        }
    }

    @Override
    public void b(@NonNull i refreshLayout) {
        if (statusChangeListener != null) {
            statusChangeListener.onFooterEvent(refreshLayout);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchEventListener != null) {
            touchEventListener.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnDispatchTouchEvent(TouchEventListener touchEventListener) {
        this.touchEventListener = touchEventListener;
    }

    public void setStatusChangeListener(StatusChangeListener statusChangeListener) {
        this.statusChangeListener = statusChangeListener;
    }
}
