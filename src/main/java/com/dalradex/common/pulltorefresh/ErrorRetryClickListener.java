/*
 * Click handler for the load-error retry button. It reads the component's current RefreshListener
 * on each tap, calls it when one is set, and ignores its result.
 */
package com.dalradex.common.pulltorefresh;

import android.view.View;

class ErrorRetryClickListener implements View.OnClickListener {

    final BaseErrorViewComponent component;

    ErrorRetryClickListener(BaseErrorViewComponent component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        if (component.refreshListener != null) {
            component.refreshListener.onRefresh();
        }
    }
}
