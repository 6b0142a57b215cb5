/*
 * Wraps an OkHttp Cookie so Java serialization can store it. writeObject emits its fields as a
 * fixed sequence, readObject reads the same sequence back into a newly built cookie, and getCookie
 * hands out the rebuilt cookie if there is one, else the wrapped one.
 */
package dalradex.sdk.http.cookie;

import okhttp3.Cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializableCookie implements Serializable {
    /**
     * Both fields are transient, so default serialization writes nothing for them and the custom
     * methods carry all the data; after deserialization, cookie is null and only decodedCookie is
     * set.
     */
    private final transient Cookie cookie;
    private transient Cookie decodedCookie;

    public SerializableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * Reads must match writeObject's order exactly: name, value, expiry, domain, path, then four
     * booleans. Changing the order on one side shifts every later field.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        String name = (String) stream.readObject();
        String value = (String) stream.readObject();
        long expiresAt = stream.readLong();
        String domain = (String) stream.readObject();
        String path = (String) stream.readObject();
        boolean secure = stream.readBoolean();
        boolean httpOnly = stream.readBoolean();
        boolean hostOnly = stream.readBoolean();
        // persistent flag is read but not restored
        stream.readBoolean();
        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        builder = builder.expiresAt(expiresAt);
        // The hostOnly flag decides whether the domain goes through hostOnlyDomain(domain) or domain(domain).
        if (hostOnly) {
            builder = builder.hostOnlyDomain(domain);
        } else {
            builder = builder.domain(domain);
        }
        builder = builder.path(path);
        if (secure) {
            builder = builder.secure();
        }
        if (httpOnly) {
            builder = builder.httpOnly();
        }
        this.decodedCookie = builder.build();
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.writeObject(this.cookie.name());
        stream.writeObject(this.cookie.value());
        stream.writeLong(this.cookie.expiresAt());
        stream.writeObject(this.cookie.domain());
        stream.writeObject(this.cookie.path());
        stream.writeBoolean(this.cookie.secure());
        stream.writeBoolean(this.cookie.httpOnly());
        stream.writeBoolean(this.cookie.hostOnly());
        stream.writeBoolean(this.cookie.persistent());
    }

    /**
     * Prefers the rebuilt cookie, so a deserialized instance returns decodedCookie and a freshly
     * wrapped one returns the original.
     */
    public Cookie getCookie() {
        Cookie bestCookie = this.cookie;
        if (this.decodedCookie != null) {
            return this.decodedCookie;
        }
        return bestCookie;
    }
}
