/*
 * Abstract presenter base tied to the FreeRecordView contract.
 */
package com.dalradex.running.page.free_record;

import com.dalradex.common.base.BasePresenter;

public abstract class FreeRecordBasePresenter extends BasePresenter<FreeRecordView> {
}
