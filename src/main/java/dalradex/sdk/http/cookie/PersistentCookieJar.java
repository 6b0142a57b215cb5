package dalradex.sdk.http.cookie;

import android.content.Context;

import g.C;
import g.r;
import g.t;

import java.util.List;

public class PersistentCookieJar implements t {
    /**
     * Static, so only the first context passed in builds the store. Later jars share it and ignore
     * their own context.
     */
    private static PersistentCookieStore store = null;

    public PersistentCookieJar(Context context) {
        if (store == null) {
            store = new PersistentCookieStore(context);
        }
    }

    @Override
    public void a(C url, List<r> cookies) {
        // A null or empty list saves nothing.
        if (cookies != null && cookies.size() > 0) {
            for (r cookie : cookies) {
                store.saveCookie(url, cookie);
            }
        }
    }

    @Override
    public List<r> a(C url) {
        return store.getCookies(url);
    }
}
