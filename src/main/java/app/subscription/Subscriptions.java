package app.subscription;

import rx.Subscription;
import rx.functions.Action0;

public final class Subscriptions {

	private static final EmptySubscription EMPTY = new EmptySubscription();

	/**
	 * Returns the singleton instance of an empty subscription that does nothing when {@link rx.Subscription#unsubscribe} is called.
	 *
	 * @return the singleton instance of an empty subscription that does nothing when {@link rx.Subscription#unsubscribe} is called
	 */
	public static Subscription empty() {
		return EMPTY;
	}

	/**
	 * Reports itself unsubscribed from the start, so CompositeSubscription.add drops it without
	 * storing it.
	 */
	static final class EmptySubscription implements Subscription {

		@Override
		public boolean isUnsubscribed() {
			return true;
		}

		@Override
		public void unsubscribe() {
			// do nothing
		}
	}

	/**
	 * The given action runs at most once, on the first unsubscribe.
	 */
	public static Subscription create(Action0 unsubscribe) {
		return ActionSubscription.create(unsubscribe);
	}
}
