package app.util;

final class CountdownObserver implements rx.Observer<Long> {

    final RxUtils.CountdownListener listener;

    CountdownObserver(RxUtils.CountdownListener listener) {
        this.listener = listener;
    }

    /**
     * Values go to onTick and onCompleted goes to onFinish; onError drops errors without calling onFinish.
     */
    @Override
    public void onNext(Long aLong) {
        if (listener != null) {
            listener.onTick(aLong);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {
        if (listener != null) {
            listener.onFinish();
        }
    }
}
