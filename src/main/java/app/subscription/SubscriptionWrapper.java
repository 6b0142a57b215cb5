/*
 * Delegates all Subscription state to an RxJava SubscriptionList and rejects null additions with
 * an IllegalArgumentException instead of passing them on to the list.
 */
package app.subscription;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

public final class SubscriptionWrapper implements Subscription {

	final SubscriptionList subscriptionList;

	public SubscriptionWrapper() {
		subscriptionList = new SubscriptionList();
	}

	@Override
	public boolean isUnsubscribed() {
		return subscriptionList.isUnsubscribed();
	}

	@Override
	public void unsubscribe() {
		subscriptionList.unsubscribe();
	}

	public void add(Subscription d) {
		if (d != null) {
			subscriptionList.add(d);
		} else {
			throw new IllegalArgumentException("Subscription can not be null");
		}
	}
}
