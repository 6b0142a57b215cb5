/*
 * Passes only non-null files, so a save that returned null never reaches ThumbnailUploadConsumer.
 */
package com.dalradex.running.page.sunshine_run;

import java.io.File;

import rx.functions.Func1;

class NonNullFileFilter implements Func1<File, Boolean> {

    final MapScreenShotListener host;

    NonNullFileFilter(MapScreenShotListener host) {
        this.host = host;
    }

    @Override
    public Boolean call(File file) {
        return file != null;
    }
}
