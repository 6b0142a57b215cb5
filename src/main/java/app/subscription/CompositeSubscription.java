package app.subscription;

import rx.Subscription;
import rx.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 复合订阅
 */

public final class CompositeSubscription implements Subscription {

	/**
	 * Created lazily on the first add and set back to null on unsubscribe; it is written only
	 * while holding this lock.
	 */
	private Set<Subscription> subscriptions;
	private volatile boolean unsubscribed;

	@Override
	public boolean isUnsubscribed() {
		return unsubscribed;
	}

	/**
	 * Removes a subscription from this {@code CompositeSubscription}, and unsubscribes the subscription.
	 *
	 * @param d
	 *          the subscription to remove
	 */
	public void remove(Subscription d) {

		// A volatile read lets calls after unsubscribe return without taking the lock.
		if (unsubscribed) {
			return;
		}

		boolean unsubscribe = false;

		// in case we might be currently unsubscribing
		synchronized (this) {
			// we want to grab the intrinsic lock only if we are not unsubscribing
			if (unsubscribed || subscriptions == null) {
				return;
			}

			// Only a subscription that was really in the set gets unsubscribed; removing an
			// unknown one does nothing.
			unsubscribe = subscriptions.remove(d);
		}

		if (unsubscribe) {
			// Runs outside the lock, so the child's unsubscribe code never executes while this
			// lock is held.
			d.unsubscribe();
		}
	}

	/**
	 * Adds a subscription to this {@code Subscription} if the {@code Subscription} is not yet unsubscribed. If the
	 * {@code Subscription} has already had the {@code unsubscribe} method called, this adds the subscription and
	 * immediately unsubscribes it.
	 *
	 * @param d
	 *          the Subscription to add
	 */
	public void add(Subscription d) {

		// Finished subscriptions are never stored. A null d throws NullPointerException here.
		if (d.isUnsubscribed()) {
			return;
		}

		// check if we can add without even grabbing the lock
		if (!unsubscribed) {
			// we are not unsubscribed so lets grab the lock and see that we can get in
			synchronized (this) {
				// check again in case we were unsubscribing now that we have the lock
				if (!unsubscribed) {
					// if there isn't already a subscription let's store this one
					if (subscriptions == null) {
						subscriptions = new HashSet<Subscription>(4);
					}

					subscriptions.add(d);
					return;
				}
			}
		}

		// if we get here then we did NOT proceed above and instead unsubscribe the subscription
		// we are in unsubscribed mode so unsubscribe immediately
		d.unsubscribe();
	}

	/**
	 * Unsubscribes this composite and all subscriptions it contains.
	 */
	@Override
	public void unsubscribe() {

		if (unsubscribed) {
			return;
		}

		Set<Subscription> subscriptions = null;

		// in case we might be currently unsubscribing
		synchronized (this) {
			if (unsubscribed) {
				return;
			}

			// Flag and detach happen together under the lock, so a later add sees the flag and
			// unsubscribes its argument instead of storing it.
			unsubscribed = true;
			subscriptions = this.subscriptions;
			this.subscriptions = null;
		}

		// Runs outside the lock; the set was detached, so each child is unsubscribed at most once.
		unsubscribeAll(subscriptions);
	}

	private static void unsubscribeAll(Collection<Subscription> subscriptionSet) {

		if (subscriptionSet == null) {
			return;
		}

		// Every child is attempted even if an earlier one throws; the collected errors are
		// rethrown after the loop.
		List<Throwable> exceptions = null;
		for (Subscription s : subscriptionSet) {
			try {
				s.unsubscribe();
			} catch (Throwable e) {
				if (exceptions == null) {
					exceptions = new ArrayList<Throwable>();
				}
				exceptions.add(e);
			}
		}
		Exceptions.throwIfAny(exceptions);
	}
}
