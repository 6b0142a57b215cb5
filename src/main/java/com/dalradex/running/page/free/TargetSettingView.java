/*
 * Callbacks through which FreeRunUploader's response handlers report to TargetSettingActivity:
 * finish outcomes, whether an unfinished run exists, and the run-record result that leads to
 * navigation.
 */
package com.dalradex.running.page.free;

import com.dalradex.common.bean.UnfinishedRunning;

import com.dalradex.common.base.ContextProvider;

public interface TargetSettingView extends ContextProvider {

    void onFinishFailed();

    void onNoUnfinishedRunning();

    void showUnfinishedRunning(UnfinishedRunning unfinishedRunning);

    void onRunRecordFailed(String errorMsg);

    void navigateToFreeRun(String runHistoryCode, long targetDistance, long targetDuration, long targetCalories);

    void onFinishSuccess();

}
