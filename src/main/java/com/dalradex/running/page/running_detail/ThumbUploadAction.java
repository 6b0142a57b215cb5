/*
 * Starts ThumbUploadService with the file's absolute path, the run record code and the sport type.
 * It reads task.activity.entity, so that entity must already be non-null when this runs.
 */
package com.dalradex.running.page.running_detail;

import com.dalradex.common.service.ThumbUploadService;

import rx.functions.Action1;

import java.io.File;

class ThumbUploadAction implements Action1<File> {

    final ScreenShotListener task;

    ThumbUploadAction(ScreenShotListener task) {
        this.task = task;
    }

    @Override
    public void call(File file) {
        // 上传缩略图
        ThumbUploadService.Launcher.start(task.activity.activity, file.getAbsolutePath(), task.activity.runRecordCode, task.activity.entity.getSportType());
    }
}
