/*
 * Load-more footer for SmartRefresh: a fixed-height panel with a spinner and a text centred over
 * each other, switched by a noMoreData flag. While more data may come, the callbacks show the
 * spinner during loading and a success or failure line afterwards. After setNoMoreData(true) they
 * show only the no-more-data text, and onFinish returns 0 so the footer closes without delay.
 * BasePageComponent changes this flag through the layout's setNoMoreData and
 * finishLoadMoreWithNoMoreData.
 */
package com.dalradex.common.pulltorefresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources.Color2;
import app.resources.StringIds;
import app.util.DensityUtil;

import com.dalradex.common.widget.CircleLoadingView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class LoadMoreFooter extends com.scwang.smartrefresh.layout.internal.InternalAbstract implements com.scwang.smartrefresh.layout.api.RefreshFooter {
    private String noMoreDesc;
    private TextView descText;
    private CircleLoadingView loadingView;
    private boolean noMoreData = false;
    /**
     * Computed once at construction; onMeasure forces this height whatever the parent offers.
     */
    private int defaultHeight = DensityUtil.dp2px(60.0F);

    public LoadMoreFooter(Context context) {
        this(context, null);
    }

    public LoadMoreFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected LoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read once; the TextUtils.isEmpty checks below show an empty string when it is null or
        // empty.
        noMoreDesc = context.getString(StringIds.no_more_desc);
        descText = new TextView(context);
        descText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        descText.setTextColor(ResourcesCompat.getColor(getResources(), Color2.color_9aacbe, null));
        final RelativeLayout.LayoutParams descParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        descParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(descText, descParams);
        // Spinner and text share the same centred spot, and the visibility toggles decide which
        // one is seen.
        loadingView = new CircleLoadingView(context);
        final RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(22.0F), DensityUtil.dp2px(22.0F));
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(loadingView, imageParams);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (!noMoreData) {
            loadingView.setVisibility(VISIBLE);
            descText.setVisibility(GONE);
            loadingView.startLoading();
        } else {
            loadingView.setVisibility(GONE);
            descText.setVisibility(VISIBLE);
            descText.setText(TextUtils.isEmpty(noMoreDesc) ? "" : noMoreDesc);
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (!noMoreData) {
            loadingView.setVisibility(VISIBLE);
            descText.setVisibility(GONE);
            loadingView.startLoading();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (!noMoreData) {
            descText.setVisibility(VISIBLE);
            descText.setText(success ? getContext().getString(StringIds.finish_load_more) : getContext().getString(StringIds.load_more_failed));
            loadingView.stopLoading();
            loadingView.setVisibility(GONE);
            // Keeps the footer open for 500 ms so the finished or failed text can be read; in the
            // no-more-data branch the text is hidden and 0 is returned.
            return 500;
        } else {
            descText.setVisibility(GONE);
            descText.setText(TextUtils.isEmpty(noMoreDesc) ? "" : noMoreDesc);
            return 0;
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The text is rewritten only when the flag actually changes to true; the method returns
        // true in every case.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                descText.setText(TextUtils.isEmpty(noMoreDesc) ? "" : noMoreDesc);
            }
        }
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull com.scwang.smartrefresh.layout.constant.RefreshState oldState,
            @NonNull com.scwang.smartrefresh.layout.constant.RefreshState newState) {
        // With more data pending, the listed states show the spinner and hide the text; other
        // states keep the result text that onFinish set.
        if (!noMoreData) {
            switch (newState) {
                case None:
                case PullUpToLoad:
                case Loading:
                case LoadReleased:
                case ReleaseToLoad:
                case Refreshing:
                    descText.setVisibility(GONE);
                    loadingView.setVisibility(VISIBLE);
                    break;
                default:
                    break;
            }
        } else {
            // ReleaseToLoad is the one state skipped here; every other state shows the
            // no-more-data text again and hides the spinner.
            if (newState != com.scwang.smartrefresh.layout.constant.RefreshState.ReleaseToLoad) {
                descText.setText(TextUtils.isEmpty(noMoreDesc) ? "" : noMoreDesc);
                descText.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
            }
        }
    }

    public int getDefaultHeight() {
        return defaultHeight;
    }

    public String getNoMoreDataDesc() {
        return noMoreDesc;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the spinner once the footer leaves the window.
        super.onDetachedFromWindow();
        loadingView.stopLoading();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the parent's width spec but makes the height exactly defaultHeight (60 dp), the
        // same value BaseSmartRefreshLayout passes to setFooterHeight.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(defaultHeight, MeasureSpec.EXACTLY));
    }

}
