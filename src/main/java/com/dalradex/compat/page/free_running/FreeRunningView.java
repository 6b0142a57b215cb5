/*
 * Callbacks that the presenter's request callbacks use to drive the free-running page;
 * FreeRunningFragment implements them, and the interface extends ContextProvider.
 */
package com.dalradex.compat.page.free_running;

import com.dalradex.common.base.ContextProvider;
import com.dalradex.common.bean.UnfinishedRunning;

public interface FreeRunningView extends ContextProvider {

  void onStatisticsLoaded();

  void onNoUnfinishedRunning();

  void navigateToFreeRun(String runCode);

  void showUnfinishedRunning(UnfinishedRunning unfinishedRunning);

  void onRunCreateFailed(String errorMessage);

  void onFinishRunSuccess();

  void onFinishRunFailed();
}
