/*
 * What the callback calls to deliver results: a first page, a later page or an error, plus context
 * access.
 */
package com.dalradex.mine.page.appeallist;

import com.dalradex.common.base.ContextProvider;
import com.dalradex.common.bean.SunshineRecordListEntity;

public interface AppealListView extends ContextProvider {

    void renderLoadMore(SunshineRecordListEntity result);

    void renderRefresh(SunshineRecordListEntity result);

    void showError();

}
