/*
 * Pull-down header for the SmartRefresh library: a horizontal row, pinned to the bottom, that
 * holds a circular spinner and a status text. The library drives it through RefreshHeader
 * callbacks. onStateChanged switches between a prompt text while dragging and the spinner while
 * refreshing, onStartAnimator starts the spinner, and onFinish stops it and shows a success or
 * failure message.
 */
package com.dalradex.common.pulltorefresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.Color2;
import app.resources.StringIds;
import app.util.DensityUtil;

import com.dalradex.common.widget.CircleLoadingView;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BaseRefreshHeader extends LinearLayout implements com.scwang.smartrefresh.layout.api.RefreshHeader {

	private TextView titleText;
	private CircleLoadingView loadingView;

	public BaseRefreshHeader(Context context) {
		this(context, null);
	}

	public BaseRefreshHeader(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The other two constructors delegate here, so every instance builds its child views exactly
	 * once.
	 */
	public BaseRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context);
	}

	private void initViews(Context context) {
		setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		// Bottom gravity pins the row to the lower edge of the header area, and this 16 dp padding
		// keeps it off that edge.
		setPadding(0, 0, 0, DensityUtil.dp2px(16.0F));
		setOrientation(LinearLayout.HORIZONTAL);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		titleText = new TextView(context);
		loadingView = new CircleLoadingView(context);
		loadingView.setSize(11, 11);
		titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		titleText.setTextColor(ResourcesCompat.getColor(getResources(), Color2.color_9aacbe, null));

		// Added before the text, so the spinner sits to the left in the horizontal row.
		addView(loadingView);
		addView(titleText);
	}

	@Override
	public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
		Log.i("BaseRefreshHeader", "onInitialized:height=" + height + ",maxDragHeight=" + maxDragHeight);
	}

	@Override
	public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
		Log.i("BaseRefreshHeader", "onStartAnimator:" + height + "," + maxDragHeight);
		loadingView.setVisibility(View.VISIBLE);
		loadingView.startLoading();
	}

	@Override
	public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
		Log.i("BaseRefreshHeader", "onReleased:" + height + "," + maxDragHeight);
	}

	@Override
	public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
		Log.i("BaseRefreshHeader", "onFinish:success=" + success);
		loadingView.stopLoading();
		titleText.setVisibility(VISIBLE);
		loadingView.setVisibility(GONE);
		titleText.setText(success ? getContext().getString(StringIds.refresh_succeed) : getContext().getString(StringIds.refresh_failed));
		// The library uses this as the milliseconds to keep the header open before it closes,
		// which leaves time to read the result text.
		return 500;
	}

	@Override
	public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull com.scwang.smartrefresh.layout.constant.RefreshState oldState,
			@NonNull com.scwang.smartrefresh.layout.constant.RefreshState newState) {
		Log.i("BaseRefreshHeader", "onStateChanged,oldState=" + oldState + ",newState=" + newState);
		// Only the three listed states change the views; any other state leaves them as they were,
		// so the message from onFinish stays up until the next pull.
		switch (newState) {
			case PullDownToRefresh:
				loadingView.setVisibility(View.GONE);
				titleText.setVisibility(VISIBLE);
				titleText.setText(getContext().getString(StringIds.pull_to_refresh));
				break;
			case ReleaseToRefresh:
				loadingView.setVisibility(View.GONE);
				titleText.setVisibility(VISIBLE);
				titleText.setText(getContext().getString(StringIds.release_to_refresh));
				break;
			// Shows the spinner but does not start it; onStartAnimator does that.
			case Refreshing:
				loadingView.setVisibility(View.VISIBLE);
				titleText.setVisibility(GONE);
				break;
			default:
				break;
		}
	}

	@Override
	public void onHorizontalDrag(float percent, int offset, int height) {
	}

	@Override
	public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
	}

	@Override
	public boolean isSupportHorizontalDrag() {
		// False opts out of horizontal drag, which is why onHorizontalDrag is empty.
		return false;
	}

	@Override
	@NonNull
	public View getView() {
		return this;
	}

	@Override
	public void setPrimaryColors(int... colors) {
	}

	@Override
	@NonNull
	public com.scwang.smartrefresh.layout.constant.SpinnerStyle getSpinnerStyle() {
		// Translate makes the header move down together with the content.
		return com.scwang.smartrefresh.layout.constant.SpinnerStyle.Translate;
	}

}
