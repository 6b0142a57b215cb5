// Stand-in for SmartRefreshLayout 1.1.x com.scwang.smartrefresh.layout.SmartRefreshLayout (not served
// here). A FrameLayout holding the content view, a header at the top and a footer at the bottom;
// each is shown only while the layout is in one of its states. autoRefresh() or a pull down past the
// header's trigger height starts a refresh (OnRefreshListener), a pull up past the footer's starts a
// load more (OnLoadMoreListener) when load more is on and there is more data; finishRefresh() and
// finishLoadMore() end them. Header and footer are moved through the RefreshState states with their
// onStateChanged/onMoving/onReleased/onStartAnimator/onFinish callbacks. No animations: every step
// happens at once. Settings the plain stand-in has no use for are accepted and ignored.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    protected RefreshState mState = RefreshState.None;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mFooterNoMoreData = false;
    protected float mDragRate = .5f;
    protected float mHeaderMaxDragRate = 2.5f;
    protected float mFooterMaxDragRate = 2.5f;
    protected float mHeaderTriggerRate = 1;
    protected float mFooterTriggerRate = 1;
    protected int mHeaderHeight;
    protected int mFooterHeight;
    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected final RefreshKernel mKernel = new RefreshKernel() {
    };
    private final int mTouchSlop;
    private float mTouchY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp(100);
        mFooterHeight = dp(60);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    //<editor-fold desc="settings">
    @Override
    public RefreshLayout setFooterHeight(float dp) {
        mFooterHeight = dp(dp);
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().getLayoutParams().height = mFooterHeight;
        }
        return this;
    }

    @Override
    public RefreshLayout setFooterInsetStart(float dp) {
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        mHeaderMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setFooterMaxDragRate(float rate) {
        mFooterMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setHeaderTriggerRate(float rate) {
        mHeaderTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setFooterTriggerRate(float rate) {
        mFooterTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /**
     * Ignored here, so load more starts only from a pull past the footer; with this on, the real
     * layout also starts one when the content scrolls to its end.
     */
    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnablePureScrollMode(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        mRefreshHeader = (RefreshHeader) attach(mRefreshHeader, header, mHeaderHeight, Gravity.TOP, mHeaderMaxDragRate);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        mRefreshFooter = (RefreshFooter) attach(mRefreshFooter, footer, mFooterHeight, Gravity.BOTTOM, mFooterMaxDragRate);
        mRefreshFooter.setNoMoreData(mFooterNoMoreData);
        return this;
    }

    private RefreshInternal attach(RefreshInternal old, RefreshInternal internal, int height, int gravity, float maxDragRate) {
        if (old != null) {
            removeView(old.getView());
        }
        // Header and footer are only hidden or shown over the content, which never moves here; the
        // real layout slides the content along with the pull.
        internal.getView().setVisibility(GONE);
        addView(internal.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, height, gravity));
        internal.onInitialized(mKernel, height, (int) (height * maxDragRate));
        return internal;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }
    //</editor-fold>

    //<editor-fold desc="states">
    protected void notifyStateChanged(RefreshState state) {
        RefreshState oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        show(mRefreshHeader, state.isHeader);
        show(mRefreshFooter, state.isFooter);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, oldState, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, oldState, state);
        }
    }

    private void show(RefreshInternal internal, boolean visible) {
        if (internal != null) {
            internal.getView().setVisibility(visible ? VISIBLE : GONE);
            if (visible) {
                internal.getView().bringToFront();
            }
        }
    }

    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        // onRefresh has already run when autoRefresh returns, whereas the real layout calls it
        // only after animating the header open.
        notifyStateChanged(RefreshState.PullDownToRefresh);
        notifyStateChanged(RefreshState.ReleaseToRefresh);
        startRefresh();
        return true;
    }

    private void startRefresh() {
        notifyStateChanged(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
        }
        notifyStateChanged(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        notifyStateChanged(RefreshState.LoadReleased);
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, mFooterHeight, (int) (mFooterHeight * mFooterMaxDragRate));
        }
        notifyStateChanged(RefreshState.Loading);
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, mFooterHeight, (int) (mFooterHeight * mFooterMaxDragRate));
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            if (mRefreshHeader != null) {
                mRefreshHeader.onFinish(this, true);
            }
            notifyStateChanged(RefreshState.RefreshFinish);
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            if (mRefreshFooter != null) {
                mRefreshFooter.onFinish(this, true);
            }
            notifyStateChanged(RefreshState.LoadFinish);
            notifyStateChanged(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }
    //</editor-fold>

    //<editor-fold desc="pull by touch">
    /** The first child that is neither the header nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mRefreshHeader == null || child != mRefreshHeader.getView())
                    && (mRefreshFooter == null || child != mRefreshFooter.getView())) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mState == RefreshState.None) {
            float dy = ev.getY() - mTouchY;
            View content = content();
            return dy > mTouchSlop && mEnableRefresh && (content == null || !content.canScrollVertically(-1))
                    || dy < -mTouchSlop && mEnableLoadMore && (content == null || !content.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float spinner = (ev.getY() - mTouchY) * mDragRate;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState == RefreshState.None || mState.isDragging) {
                    moveSpinner(spinner);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad && !mFooterNoMoreData) {
                    startLoadMore();
                } else if (mState.isDragging) {
                    notifyStateChanged(RefreshState.None);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void moveSpinner(float spinner) {
        if (spinner > 0 && mEnableRefresh && !mState.isFooter) {
            // The offset is the pull times the drag rate, cut off at the maximum; the real layout
            // damps the pull more and more beyond the header height.
            int max = (int) (mHeaderHeight * mHeaderMaxDragRate), offset = (int) Math.min(spinner, max);
            notifyStateChanged(offset >= mHeaderHeight * mHeaderTriggerRate ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            if (mRefreshHeader != null) {
                mRefreshHeader.onMoving(true, offset / (float) mHeaderHeight, offset, mHeaderHeight, max);
            }
        } else if (spinner < 0 && mEnableLoadMore && !mState.isHeader) {
            int max = (int) (mFooterHeight * mFooterMaxDragRate), offset = (int) Math.min(-spinner, max);
            notifyStateChanged(offset >= mFooterHeight * mFooterTriggerRate ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            if (mRefreshFooter != null) {
                mRefreshFooter.onMoving(true, offset / (float) mFooterHeight, offset, mFooterHeight, max);
            }
        } else if (mState.isDragging) {
            notifyStateChanged(RefreshState.None);
        }
    }
    //</editor-fold>
}
