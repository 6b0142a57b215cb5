/*
 * Empty base that ties the editor presenter to BodyInfoEditView through BasePresenter.
 */
package com.dalradex.mine.page.bodyinfo;

import com.dalradex.common.base.BasePresenter;

public abstract class BodyInfoEditPresenterBase extends BasePresenter<BodyInfoEditView> {

}
