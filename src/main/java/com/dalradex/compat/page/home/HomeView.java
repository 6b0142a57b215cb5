/*
 * Contract through which the home presenter's callbacks report an available upgrade, loaded user
 * info or a failed user info load back to the screen.
 */
package com.dalradex.compat.page.home;

import com.dalradex.common.base.ContextProvider;
import com.dalradex.common.bean.UserInfo;
import com.dalradex.common.bean.VersionUpgrade;

public interface HomeView extends ContextProvider {
    /**
     * 更新版本回调
     *
     * @param versionUpgrade 版本数据
     */
    void onVersionUpgrade(VersionUpgrade versionUpgrade);

    /**
     * 用户信息加载成功回调
     */
    void onUserInfoLoaded(UserInfo userInfo);
    void onLoadFailed();
}
