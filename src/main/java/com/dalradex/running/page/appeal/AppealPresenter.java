/*
 * Posts appeal text for a run record through GeoFenceApi and binds the request to this presenter's
 * lifecycle. The outcome is reported through AppealSubmitCallback. onCreate has to run before
 * submitAppeal, because it creates the api.
 */
package com.dalradex.running.page.appeal;

import android.app.Activity;

import app.sport.api.GeoFenceApi;
import dalradex.sdk.http.LifecycleObservable;

public class AppealPresenter extends AppealBasePresenter {
  private GeoFenceApi api;

  @Override public void onCreate() {
    api = new GeoFenceApi();
  }

  public void submitAppeal(String runRecordCode, String content) {
    LifecycleObservable.create(api.postGeoFence(runRecordCode, content))
        .bindLifecycle(this)
        .subscribe(new AppealSubmitCallback(this, (Activity) view.getContext(), true));

  }
}
