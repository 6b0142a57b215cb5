/*
 * Adapts OkHttp's cookie hooks to a PersistentCookieStore: each cookie from a response is saved
 * under the request URL, and requests get back what the store holds for that URL's host.
 */
package dalradex.sdk.http.cookie;

import android.content.Context;

import okhttp3.HttpUrl;
import okhttp3.Cookie;
import okhttp3.CookieJar;

import java.util.List;

public class PersistentCookieJar implements CookieJar {
    /**
     * Static, so the context given to the first jar builds the store and every later jar shares
     * it.
     */
    private static PersistentCookieStore store = null;

    public PersistentCookieJar(Context context) {
        if (store == null) {
            store = new PersistentCookieStore(context);
        }
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if (cookies != null && cookies.size() > 0) {
            for (Cookie cookie : cookies) {
                store.saveCookie(url, cookie);
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return store.getCookies(url);
    }
}
