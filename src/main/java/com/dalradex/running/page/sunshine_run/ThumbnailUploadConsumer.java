/*
 * Success end of the screenshot pipeline, run on the main thread. It dismisses dialogs, starts
 * ThumbUploadService with the file path, the run record code and 1, and then calls onAuthFailed.
 */
package com.dalradex.running.page.sunshine_run;

import com.dalradex.common.service.ThumbUploadService;

import java.io.File;

import rx.functions.Action1;

class ThumbnailUploadConsumer implements Action1<File> {

    final MapScreenShotListener host;

    ThumbnailUploadConsumer(MapScreenShotListener host) {
        this.host = host;
    }

    @Override
    public void call(File file) {
        // file is never null here because NonNullFileFilter runs before this consumer.
        host.activity.dismissDialogs();
        //上传缩略图
        ThumbUploadService.Launcher.start(host.activity.activity, file.getAbsolutePath(),
                host.activity.startRunEntity.getRunRecordCode(), 1);
        host.activity.onAuthFailed();
    }
}
