/*
 * Wraps a PublishSubject as a cancellation signal: finish() emits "finish" to current subscribers
 * of getDelegate(), and as with any PublishSubject, observers subscribing afterwards do not
 * receive earlier signals.
 */
package dalradex.sdk.http.request;

import rx.subjects.PublishSubject;
import rx.Observable;

/**
 * 通过发射"finish"信号整体取消请求
 */
public class Session {

    private PublishSubject delegate;

    private Session(PublishSubject delegate) {
        this.delegate = delegate;
    }

    public static Session create() {
        return new Session(PublishSubject.create());
    }

    /**
     * 取消请求
     */
    public void finish() {
        delegate.onNext("finish");
    }

    /**
     *
     * @return 返回发射"finish"信号的事件管道
     */
    public Observable getDelegate() {
        return delegate;
    }
}
