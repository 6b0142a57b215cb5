/*
 * Contract for the running-detail screen: it supplies a Context and receives the loaded detail
 * through showDetail.
 */
package com.dalradex.running.page.running_detail;

import com.dalradex.common.base.ContextProvider;
import com.dalradex.running.bean.RunningDetailEntity;

public interface RunningDetailView extends ContextProvider {

    void showDetail(RunningDetailEntity runningDetailEntity);
}
