/*
 * Subscription that runs a stored Action0 once on unsubscribe; EMPTY_ACTION held in the atomic
 * reference marks it unsubscribed.
 */
package app.subscription;

import rx.Subscription;
import rx.functions.Action0;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionSubscription implements Subscription {

	// marks the subscription as unsubscribed
	static final Action0 EMPTY_ACTION = new EmptyAction();

	final AtomicReference<Action0> action;

	public ActionSubscription() {
		action = new AtomicReference<Action0>();
	}

	public static ActionSubscription create(Action0 action) {
		return new ActionSubscription(action);
	}

	@Override
	public void unsubscribe() {
		if (action.get() != EMPTY_ACTION) {
			// getAndSet lets only one concurrent caller receive the action, so it runs at most
			// once; a null action only marks the subscription unsubscribed.
			Action0 act = action.getAndSet(EMPTY_ACTION);
			if (act != null && act != EMPTY_ACTION) {
				act.call();
			}
		}
	}

	@Override
	public boolean isUnsubscribed() {
		return action.get() == EMPTY_ACTION;
	}

	private ActionSubscription(Action0 action) {
		this.action = new AtomicReference<Action0>(action);
	}
}
