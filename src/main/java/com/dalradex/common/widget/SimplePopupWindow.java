/*
 * Popup that inflates its custom layout and adds it to the base popup's custom container with no
 * click handling. When inflation yields null, nothing is added.
 */
package com.dalradex.common.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import app.util.BasePopup;

public class SimplePopupWindow extends BasePopup {

	public SimplePopupWindow(Context context, @LayoutRes int customLayout, @LayoutRes int containerId) {
		super(context, customLayout, containerId);
	}

	@Override
	public void applyLayout(int customLayout) {
		View contentView = inflateView(context, customLayout);
		if (contentView != null) {
			getCustomContainer().addView(contentView);
		}

	}
}
