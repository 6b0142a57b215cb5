package app.util;

final class CountdownObserver implements h.j<Long> {

    final RxUtils.CountdownListener listener;

    CountdownObserver(RxUtils.CountdownListener listener) {
        this.listener = listener;
    }

    /**
     * Values go to onTick and c goes to onFinish; a drops errors without calling onFinish.
     */
    @Override
    public void b(Long aLong) {
        if (listener != null) {
            listener.onTick(aLong);
        }
    }

    @Override
    public void a(Throwable e) {

    }

    @Override
    public void c() {
        if (listener != null) {
            listener.onFinish();
        }
    }
}
