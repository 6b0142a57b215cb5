/*
 * Passes a refresh from the error view to the page component's reload and returns its boolean
 * result.
 */
package com.dalradex.running.page.free_record;

import com.dalradex.common.pulltorefresh.BaseErrorViewComponent;

class FreeRecordErrorListener implements BaseErrorViewComponent.RefreshListener {

    final FreeRecordPageComponent component;

    FreeRecordErrorListener(FreeRecordPageComponent component) {
        this.component = component;
    }

    @Override
    public boolean onRefresh() {
        return component.reload();
    }
}
