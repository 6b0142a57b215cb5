/*
 * Abstract base that ties the presenter to SunshineRecordView; it adds no members of its own.
 */
package com.dalradex.running.page.sunshine_record;

import com.dalradex.common.base.BasePresenter;

public abstract class SunshineRecordPresenter
        extends BasePresenter<SunshineRecordView> {
}
