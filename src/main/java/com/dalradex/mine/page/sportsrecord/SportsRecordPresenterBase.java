/*
 * Abstract base that fixes the presenter's view type to SportsRecordView and adds no members.
 */
package com.dalradex.mine.page.sportsrecord;

import com.dalradex.common.base.BasePresenter;

public abstract class SportsRecordPresenterBase extends BasePresenter<SportsRecordView> {
}
