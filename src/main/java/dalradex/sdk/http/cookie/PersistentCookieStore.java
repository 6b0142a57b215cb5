/*
 * Caches OkHttp cookies in memory by host and writes them through to shared preferences so they
 * survive restarts. The constructor rebuilds the map from preferences once. saveCookie updates
 * memory, then rewrites the host's key list and the cookie's encoded entry. getCookies reads only
 * memory, and encoding goes through SerializableCookie's stream format and Base64.
 */
package dalradex.sdk.http.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import okhttp3.HttpUrl;
import okhttp3.Cookie;

import dalradex.sdk.http.util.Base64Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps cookies in memory per host string from url.host() and mirrors them into the "Cookies_Prefs"
 * preferences. Each host key holds a comma-joined list of cookie keys, and each cookie key holds
 * that cookie's Base64-encoded serialized form.
 */
public class PersistentCookieStore {
    /**
     * Maps a host string to an inner map of cookie key to cookie; inner maps are created on the
     * first save for a host and are never removed, even when emptied.
     */
    private final Map<String, ConcurrentHashMap<String, Cookie>> cookies;
    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        this.prefs = context.getSharedPreferences("Cookies_Prefs", 0);
        this.cookies = new ConcurrentHashMap();
        // Every preference value is cast to String and split on commas, and each piece is looked
        // up as a cookie key. Only pieces whose entry exists and decodes end up in the map, under
        // the outer entry's key, so a host whose cookies all fail to decode gets no map.
        for (Map.Entry<String, ?> entry : this.prefs.getAll().entrySet()) {
            String[] cookieNames = TextUtils.split((String) entry.getValue(), ",");
            int length = cookieNames.length;
            for (int i = 0; i < length; i++) {
                String name = cookieNames[i];
                String encodedCookie = this.prefs.getString(name, null);
                if (encodedCookie != null) {
                    Cookie decodedCookie = decodeCookie(encodedCookie);
                    if (decodedCookie != null) {
                        if (!this.cookies.containsKey(entry.getKey())) {
                            this.cookies.put(entry.getKey(), new ConcurrentHashMap());
                        }
                        ((ConcurrentHashMap) this.cookies.get(entry.getKey())).put(name, decodedCookie);
                    }
                }
            }
        }
    }

    /**
     * Serves as both the inner map key and the preference key for the encoded cookie; for example,
     * name sid and domain host give sid@host, so cookies with the same name and domain replace
     * each other.
     */
    protected String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    public void saveCookie(HttpUrl url, Cookie cookie) {
        if (url != null && cookie != null) {
            String name = cookieKey(cookie);
            // An expired cookie is removed from the host's map instead of stored.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                if (this.cookies.containsKey(url.host())) {
                    ((ConcurrentHashMap) this.cookies.get(url.host())).remove(name);
                }
            } else {
                // Locking the outer map makes the check-then-create of a host's inner map atomic
                // between concurrent saves.
                synchronized (cookies) {
                    if (cookies.containsKey(url.host())) {
                        cookies.get(url.host()).put(name, cookie);
                    } else {
                        cookies.put(url.host(), new ConcurrentHashMap<String, Cookie>());
                        cookies.get(url.host()).put(name, cookie);
                    }
                }
            }
            // Runs in both branches: the host's key list is rebuilt from its current in-memory
            // map, and the cookie's encoded form is stored under its key. apply() commits
            // asynchronously.
            SharedPreferences.Editor prefsWriter = this.prefs.edit();
            ConcurrentHashMap<String, Cookie> cookies = this.cookies.get(url.host());
            if (cookies != null) {
                // called through AbstractMap so the plain Set-returning keySet() is used
                prefsWriter.putString(url.host(), TextUtils.join(",", ((AbstractMap<String, Cookie>) cookies).keySet()));
            }
            prefsWriter.putString(name, encodeCookie(new SerializableCookie(cookie)));
            prefsWriter.apply();
        }
    }

    /**
     * Returns a new list of the host's cookies taken from memory, or an empty list for an unknown
     * host.
     */
    public List<Cookie> getCookies(HttpUrl url) {
        ArrayList<Cookie> ret = new ArrayList();
        if (this.cookies.containsKey(url.host())) {
            ret.addAll(((ConcurrentHashMap) this.cookies.get(url.host())).values());
        }
        return ret;
    }

    /**
     * Yields null for a null cookie or when serialization fails; the failure is only logged.
     */
    protected String encodeCookie(SerializableCookie cookie) {
        if (cookie == null) {
            return null;
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            new ObjectOutputStream(os).writeObject(cookie);
            return Base64Utils.encodeBase64(os.toByteArray());
        } catch (IOException e) {
            Log.d("PersistentCookieStore", "IOException in encodeCookie", e);
            return null;
        }
    }

    /**
     * Returns null when the stream can't be read or names an unknown class, and the constructor
     * skips such results.
     */
    protected Cookie decodeCookie(String cookieString) {
        Cookie cookie = null;
        byte[] bytes = Base64Utils.decodeBase64(cookieString);
        try {
            cookie = ((SerializableCookie) new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject()).getCookie();
        } catch (IOException e) {
            Log.d("PersistentCookieStore", "IOException in decodeCookie", e);
        } catch (ClassNotFoundException e2) {
            Log.d("PersistentCookieStore", "ClassNotFoundException in decodeCookie", e2);
        }
        return cookie;
    }
}
