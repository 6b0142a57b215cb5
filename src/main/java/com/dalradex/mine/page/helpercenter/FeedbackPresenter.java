/*
 * Sends feedback text through a RunRepository and delivers the result to a FeedbackSubmitCallback
 * bound to this presenter's lifecycle.
 */
package com.dalradex.mine.page.helpercenter;

import android.app.Activity;

import app.run.repo.RunRepository;
import dalradex.sdk.http.LifecycleObservable;

public class FeedbackPresenter extends FeedbackPresenterBase {

    private RunRepository model;

    @Override
    public void onCreate() {
        super.onCreate();
        // The repository is built only here, so submitFeedback must not be called before onCreate.
        model = new RunRepository();
    }

    public void submitFeedback(String feedbackContent) {
        // The view's context is cast to Activity for the callback's dialog, so the view must be
        // hosted by an Activity.
        LifecycleObservable.create(model.submitFeedback(feedbackContent))
                .bindLifecycle(this)
                .subscribe(new FeedbackSubmitCallback(this, (Activity) view.getContext(), true));
    }
}
