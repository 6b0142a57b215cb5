/*
 * Callbacks the feedback presenter uses to report the submit outcome, plus the context access
 * inherited from ContextProvider.
 */
package com.dalradex.mine.page.helpercenter;

import com.dalradex.common.base.ContextProvider;

public interface FeedbackView extends ContextProvider {

    void onSubmitSucceeded();

    void onSubmitFailed();
}
