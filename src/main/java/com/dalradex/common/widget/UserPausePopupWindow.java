/*
 * Pause popup that keeps the warning text view from its inflated layout and makes the whole
 * content forward taps to a PausePopupClickListener. It fills the warning with the pause length in
 * whole minutes. setPauseDuration has an effect only after applyLayout has found that text view.
 */
package com.dalradex.common.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.resources.StringIds;
import app.resources.ViewIds;
import app.util.BasePopup;

import java.math.BigDecimal;

public class UserPausePopupWindow extends BasePopup {

	/**
	 * Stays null until applyLayout inflates non-null content; while it is null, setPauseDuration
	 * returns without changing anything.
	 */
	private TextView warnText;

	public UserPausePopupWindow(Context context, @LayoutRes int customLayout, @LayoutRes int containerId) {
		super(context, customLayout, containerId);
	}

	@Override
	public void applyLayout(int customLayout) {
		View contentView = inflateView(context, customLayout);
		if (contentView != null) {
			warnText = (TextView) contentView.findViewById(ViewIds.tv_pause_warn);
			getCustomContainer().addView(contentView);
			contentView.setOnClickListener(new PausePopupClickListener(this));
		}
	}

	public void setPauseDuration(long duration) {
		Log.e("UserPausePopupWindow", "duration:" + duration);
		if (warnText == null) {
			return;
		}

		// The duration is divided by 60000 and rounded half up, so 89999 gives 1 and 90000 gives
		// 2. The result fills the first format argument of the user_pause_warn string.
		String formatStr = String.format(
				context.getString(StringIds.user_pause_warn),
				BigDecimal.valueOf(duration).divide(BigDecimal.valueOf(60000), 0, BigDecimal.ROUND_HALF_UP).intValue()
		);

		Log.e("UserPausePopupWindow", "formatStr:" + formatStr);
		warnText.setText(formatStr);
	}
}
