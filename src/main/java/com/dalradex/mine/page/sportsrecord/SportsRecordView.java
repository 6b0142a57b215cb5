/*
 * Contract the record callbacks use to hand statistics, first-page records, later-page records and
 * empty-result retries to the fragment.
 */
package com.dalradex.mine.page.sportsrecord;

import com.dalradex.common.bean.SportStatics;
import com.dalradex.mine.bean.SportRecordListEntity;

import com.dalradex.common.base.ContextProvider;

public interface SportsRecordView extends ContextProvider {

    void showStatics(SportStatics statics);

    void showRefreshedRecords(SportRecordListEntity records);

    void showMoreRecords(SportRecordListEntity records);

    void onRetry();
}
