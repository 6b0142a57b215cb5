/*
 * Forwards each click that survives throttling to the ClickListener, or skips it when no listener
 * was given. Errors and completion are ignored.
 */
package app.util;

final class ThrottleClickObserver implements rx.Observer<Void> {

    final RxUtils.ClickListener callback;

    ThrottleClickObserver(RxUtils.ClickListener callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(Void aLong) {
        if (callback != null) {
            callback.onClick();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {
    }
}
