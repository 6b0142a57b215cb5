package com.dalradex.running.page.appeal;

import android.app.Activity;

import app.sport.running.api.RunningApi;
import dalradex.sdk.http.LifecycleObservable;

public class AppealPresenter extends AppealBasePresenter {
  private RunningApi api;

  @Override public void onCreate() {
    api = new RunningApi();
  }

  /**
   * The view's context must be an Activity. The request is bound to this presenter's lifecycle.
   */
  public void submitAppeal(String runRecordCode, String content) {
    LifecycleObservable.create(api.appeal(runRecordCode, content))
        .bindLifecycle(this)
        .subscribe(new AppealSubmitCallback(this, (Activity) view.getContext(), true));

  }
}
