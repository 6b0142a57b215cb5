/*
 * Forwards a click to the popup window's listener as onConfirm. Nothing happens when getListener
 * returns null.
 */
package com.dalradex.common.widget;

import android.view.View;

class ClickDelegateListener implements View.OnClickListener {

    final ClickablePopupWindow host;

    ClickDelegateListener(ClickablePopupWindow host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (host.getListener() != null) {
            host.getListener().onConfirm();
        }
    }
}
