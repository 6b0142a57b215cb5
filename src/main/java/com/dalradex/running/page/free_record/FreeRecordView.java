/*
 * Calls the presenter side makes into the record page: statistics, a first page of records, later
 * pages, and a load failure.
 */
package com.dalradex.running.page.free_record;

import com.dalradex.common.base.ContextProvider;
import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.SunshineRecordListEntity;

public interface FreeRecordView extends ContextProvider {

    void showStatics(SportStatics statics);

    void showRefreshedRecords(SunshineRecordListEntity entity);//显示刷新后的数据

    void showMoreRecords(SunshineRecordListEntity entity);//显示 加载更多的数据

    void showLoadError();
}
