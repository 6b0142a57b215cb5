/*
 * Adapts an Rx Subscriber into simpler hooks: each emitted item goes to onSuccess, stream
 * completion goes to onFinish, and coded errors are logged only when the callback was built with
 * showError set to true.
 */
package dalradex.sdk.http.callback;

import rx.Subscriber;

import dalradex.sdk.http.util.Logger;

public abstract class ApiCallback<T> extends Subscriber<T> {
    private boolean showError = false;

    public ApiCallback() {
    }

    public ApiCallback(boolean showError) {
        this();
        this.showError = showError;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    protected void onError(int rcode, String rmsg) {
        if (showError) {
            Logger.log(rmsg);
        }
    }


    @Override
    public void onCompleted() {
      onFinish();
    }

    /**
     * 成功回调
     */
    protected abstract void onSuccess(T t);

    protected abstract void onFinish();
}
