/*
 * Forwards the error view's retry to SchoolPageComponent.onErrorRefresh, which starts an automatic
 * refresh and returns its result.
 */
package com.dalradex.login.page.authorize;

import com.dalradex.common.pulltorefresh.BaseErrorViewComponent;

class SchoolErrorListener implements BaseErrorViewComponent.RefreshListener {

    final SchoolPageComponent component;

    SchoolErrorListener(SchoolPageComponent component) {
        this.component = component;
    }

    @Override
    public boolean onRefresh() {
        return component.onErrorRefresh();
    }
}
