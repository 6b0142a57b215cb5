/*
 * Filter step in the share-screenshot pipeline; it drops a null File so ShareScreenshotAction is
 * never called with null.
 */
package com.dalradex.running.page.running_detail;

import rx.functions.Func1;

import java.io.File;

class NonNullFileFilter implements Func1<File, Boolean> {

    final MapScreenshotCallback callback;

    NonNullFileFilter(MapScreenshotCallback callback) {
        this.callback = callback;
    }

    @Override
    public Boolean call(File file) {
        return file != null;
    }
}
