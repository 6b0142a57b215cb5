/*
 * Abstract base that fixes the presenter's view type to FeedbackView and adds no members.
 */
package com.dalradex.mine.page.helpercenter;

import com.dalradex.common.base.BasePresenter;

public abstract class FeedbackPresenterBase extends BasePresenter<FeedbackView> {


}
