/*
 * Receives the saved thumbnail on the main thread, dismisses dialogs, hands the file path and
 * runRecordCode to ThumbUploadService, then resets loading with shouldSave.
 */
package com.dalradex.running.page.free;

import com.dalradex.common.service.ThumbUploadService;

import rx.functions.Action1;

import java.io.File;

class ThumbUploadConsumer implements Action1<File> {

    final MapScreenShotListener owner;

    ThumbUploadConsumer(MapScreenShotListener owner) {
        this.owner = owner;
    }

    @Override
    public void call(File file) {
        // 上传截图
        owner.activity.dismissDialogs();
        // The upload runs in the launched service, so this consumer returns without waiting for it
        // to finish.
        ThumbUploadService.Launcher.start(owner.activity.activity, file.getAbsolutePath(), owner.activity.runRecordCode,
                2);
        owner.activity.setLoading(owner.shouldSave);
    }
}
