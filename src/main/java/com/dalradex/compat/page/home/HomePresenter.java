/*
 * Sends the home screen's user info and version upgrade requests, each wrapped in a
 * LifecycleObservable bound to this presenter and answered by its own callback class. The API
 * client is created in onCreate, which must run before either request.
 */
package com.dalradex.compat.page.home;

import app.api2.UserApi;

import dalradex.sdk.http.LifecycleObservable;

public class HomePresenter extends HomeBasePresenter {

    private UserApi apiService;

    /**
     * 查询版本升级信息
     */
    public void checkVersion() {
        LifecycleObservable.create(apiService.getVersionUpgrade())
                .bindLifecycle(this).subscribe(new VersionUpgradeCallback(this));
    }

    @Override
    public void onCreate() {
        apiService = new UserApi();

    }

    public void loadUserInfo() {
        LifecycleObservable.create(apiService.getUserInfo()).bindLifecycle(this).subscribe(new UserInfoCallback(this));
    }
}
