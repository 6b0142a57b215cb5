/*
 * Popup that inflates its custom layout into the base popup's custom container and makes that
 * content clickable, handing each tap to a ClickDelegateListener built around this popup.
 */
package com.dalradex.common.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import app.util.BasePopup;

public class ClickablePopupWindow extends BasePopup {

	public ClickablePopupWindow(Context context, @LayoutRes int customLayout, @LayoutRes int containerId) {
		super(context, customLayout, containerId);
	}

	@Override
	public void applyLayout(int customLayout) {
		View contentView = inflateView(context, customLayout);
		if (contentView != null) {
			getCustomContainer().addView(contentView);
		}


		contentView.setOnClickListener(new ClickDelegateListener(this));
	}
}
