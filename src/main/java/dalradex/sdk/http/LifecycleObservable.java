/*
 * Wraps an Observable so that create runs subscription and unsubscription on the RxJava io
 * scheduler and delivers items on the Android main thread, while bindLifecycle can end the stream
 * when a session signals.
 */
package dalradex.sdk.http;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import dalradex.sdk.http.request.SessionProvider;

import rx.schedulers.Schedulers;

public class LifecycleObservable<T> {

    private Observable<T> observable;

    public LifecycleObservable(Observable<T> observable) {
        this.observable = observable;
    }

    public Observable<T> bindLifecycle(SessionProvider provider) {
        if (provider == null) {
            throw new RuntimeException("the key to bind lifecycle can not be null");
        }
        // takeUntil completes the stream and unsubscribes upstream as soon as the session's
        // delegate observable emits its first item.
        return observable.takeUntil(provider.getSession().getDelegate());
    }

    public final Subscription subscribe(Subscriber<? super T> subscriber) {
        return observable.subscribe(subscriber);
    }

    public static <T> LifecycleObservable<T> create(Observable<T> observable) {
        return new LifecycleObservable<T>(observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
    }
}
