/*
 * On each subscription, puts a click listener on the view and registers an UnsubscribeAction so
 * that ending the subscription removes it.
 */
package app.view.click;

import android.view.View;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

final class ClickOnSubscribe implements Observable.OnSubscribe<Void> {
  final View view; 

  ClickOnSubscribe(View view) {
    this.view = view;
  }

  @Override public void call(final Subscriber<? super Void> subscriber) {
    // Throws if subscription happens off the main thread.
    MainThreadSubscription.verifyMainThread();

    View.OnClickListener listener = new ClickListener(this,subscriber);
    subscriber.add(new UnsubscribeAction(this));
    // Replaces any earlier listener, so only the latest subscriber receives clicks.
    view.setOnClickListener(listener);
  }
}
