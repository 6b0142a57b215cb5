/*
 * Rx filter predicate that lets a File through only when it is non-null, so null results never
 * reach later steps.
 */
package com.dalradex.running.page.running_detail;

import rx.functions.Func1;

import java.io.File;

class ExistingFileFilter implements Func1<File, Boolean> {

    final ScreenShotListener task;

    ExistingFileFilter(ScreenShotListener task) {
        this.task = task;
    }

    @Override
    public Boolean call(File file) {
        return file != null;
    }
}
