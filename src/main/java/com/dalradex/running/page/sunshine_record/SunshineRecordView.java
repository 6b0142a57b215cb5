/*
 * The contract the presenter's callbacks use to reach the screen. showMoreRecords receives page 1,
 * showRecords receives later pages, and showLoadFailure covers any failure. As a ContextProvider
 * it also gives the presenter the context for its request dialog.
 */
package com.dalradex.running.page.sunshine_record;

import com.dalradex.common.base.ContextProvider;
import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.SunshineRecordListEntity;

public interface SunshineRecordView extends ContextProvider {
    void showStatistics(SportStatics statistics);

    void showMoreRecords(SunshineRecordListEntity recordListEntity);

    void showRecords(SunshineRecordListEntity recordListEntity);

    void showLoadFailure();
}
