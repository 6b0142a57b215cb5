/*
 * Click handler for the pause popup's content that calls onConfirm on the popup's listener, and
 * does nothing while no listener is set.
 */
package com.dalradex.common.widget;

import android.view.View;

class PausePopupClickListener implements View.OnClickListener {

	final UserPausePopupWindow popupWindow;
	PausePopupClickListener(UserPausePopupWindow popupWindow) {
		this.popupWindow = popupWindow;
	}

	@Override
	public void onClick(View v) {
		if (popupWindow.getListener() != null) {
			popupWindow.getListener().onConfirm();
		}
	}
}
