/*
 * Callbacks the appeal presenter uses to report whether a submission succeeded or failed.
 */
package com.dalradex.running.page.appeal;

import com.dalradex.common.base.ContextProvider;

public interface AppealView extends ContextProvider {
  void onAppealSuccess();

  void onAppealFailed();
}
