/*
 * Presenter for the profile page that loads sport statistics and runs the avatar upload chain,
 * delivering results to MineView through separate callback classes. Both repositories are created
 * in onCreate, so neither load may run before it. Each request is wrapped in LifecycleObservable
 * and bound to this presenter before subscribing.
 */
package com.dalradex.compat.page.mine;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.UserInfo;

import app.api2.UserApi;
import app.run.repository.RunRepository;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.LifecycleObservable;

import java.io.File;

public class MinePresenter extends MinePresenterBase {
    private RunRepository userRepository;
    /**
     * Package-visible so that AvatarUploadMapper and UserInfoFetchMapper can start their follow-on
     * requests on it.
     */
    UserApi uploadRepository;

    @Override
    public void onCreate() {
        userRepository = new RunRepository();
        uploadRepository = new UserApi();
    }

    public void loadSportStatics(int sportType) {
        rx.Observable<BaseEntity<SportStatics>> o = userRepository.queryRunRecordCount(sportType);
        LifecycleObservable
                .create(o)
                .bindLifecycle(this)
                .subscribe(new SportStaticsCallback(this));

    }

    // upload the image, then save its file code as the avatar, then reload the user info
    public void uploadAvatar(File target) {
        rx.Observable<BaseEntity<JSONObject>> o = uploadRepository.uploadAvatar(1, target);
        rx.Observable<BaseEntity<Object>> o1 = o.flatMap(new AvatarUploadMapper(this));
        LifecycleObservable<BaseEntity<UserInfo>> oo = LifecycleObservable
                .create(o1.flatMap(new UserInfoFetchMapper(this)));
        // The view's context is cast to Activity for the dialog callback, so the view must be
        // backed by an activity context.
        oo.bindLifecycle(this)
                .subscribe(new UserInfoCallback(this,(Activity) view.getContext(), true));

    }


}
