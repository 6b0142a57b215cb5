/*
 * Filter for the screenshot pipeline that passes only non-null files, so ThumbUploadConsumer never
 * gets null from a failed save.
 */
package com.dalradex.running.page.free;

import rx.functions.Func1;

import java.io.File;

class NonNullFilePredicate implements Func1<File, Boolean> {

    final MapScreenShotListener owner;

    NonNullFilePredicate(MapScreenShotListener owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(File file) {
        return file != null;
    }
}
