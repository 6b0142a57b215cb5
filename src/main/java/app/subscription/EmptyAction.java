package app.subscription;

import rx.functions.Action0;

/**
 * Does nothing. ActionSubscription stores it in place of the real action once unsubscribed.
 */
final class EmptyAction implements Action0 {

	@Override
	public void call() {

	}
}
