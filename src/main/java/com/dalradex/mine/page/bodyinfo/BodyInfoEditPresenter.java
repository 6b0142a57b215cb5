/*
 * Sends the edited weight and height to UserApi.updateUserInfo, passing null for its other three
 * arguments, and routes the result to SaveBodyInfoCallback with loading shown. The request is
 * bound to this presenter's lifecycle, and saveBodyInfo relies on onCreate having built the api
 * first.
 */
package com.dalradex.mine.page.bodyinfo;

import app.api2.UserApi;
import dalradex.sdk.http.LifecycleObservable;

public class BodyInfoEditPresenter extends BodyInfoEditPresenterBase {

    private UserApi api;

    @Override
    public void onCreate() {
        this.api = new UserApi();
    }

    public void saveBodyInfo(double weight, double height) {
        LifecycleObservable.create(api.updateUserInfo(weight, height, null, null, null))
                .bindLifecycle(this)
                .subscribe(new SaveBodyInfoCallback(this, true, weight, height));
    }

}
