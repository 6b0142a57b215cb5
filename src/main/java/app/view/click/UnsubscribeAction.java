/*
 * Removes the view's click listener when the subscription ends, through MainThreadSubscription's
 * onUnsubscribe hook.
 */
package app.view.click;

import rx.android.MainThreadSubscription;

class UnsubscribeAction extends MainThreadSubscription {
    final ClickOnSubscribe source;

    UnsubscribeAction(ClickOnSubscribe source) {
        this.source = source;
    }

    @Override
    protected void onUnsubscribe() {
        // Clears whichever listener is currently set, even one installed by a later subscriber.
        source.view.setOnClickListener(null);
    }
}
