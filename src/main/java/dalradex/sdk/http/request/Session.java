package dalradex.sdk.http.request;

import h.g.b_2;
import h.i;

/**
 * 通过发射"finish"信号整体取消请求
 */
public class Session {

    private b_2 delegate;

    private Session(b_2 delegate) {
        this.delegate = delegate;
    }

    public static Session create() {
        return new Session(b_2.f());
    }

    /**
     * 取消请求
     */
    public void finish() {
        delegate.b("finish");
    }

    /**
     *
     * @return 返回发射"finish"信号的事件管道
     */
    public i getDelegate() {
        return delegate;
    }
}
