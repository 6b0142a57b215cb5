/*
 * Turns each click into a null item for its subscriber, and emits nothing once that subscriber has
 * unsubscribed.
 */
package app.view.click;

import android.view.View;

import rx.Subscriber;

class ClickListener implements View.OnClickListener {
  final ClickOnSubscribe source; 
  final Subscriber subscriber; 

  ClickListener(ClickOnSubscribe source, Subscriber subscriber) {
    this.source = source;
    this.subscriber = subscriber;
  }

  @Override public void onClick(View v) {
    // Stops emissions after unsubscribing, in case this listener is still attached to the view.
    if (!subscriber.isUnsubscribed()) {
      subscriber.onNext(null);
    }
  }
}
