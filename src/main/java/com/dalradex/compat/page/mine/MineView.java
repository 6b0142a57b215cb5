/*
 * Callbacks through which the profile presenter and its request callbacks push statistics, errors
 * and refreshed user info to the page.
 */
package com.dalradex.compat.page.mine;

import com.dalradex.common.base.ContextProvider;
import com.dalradex.common.bean.SportStatics;

public interface MineView extends ContextProvider{
    void showSportStatics(SportStatics s);

    void onSportStaticsError();

    void showUploadError();

    void onUserInfoUpdated();
}
