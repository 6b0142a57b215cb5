package dalradex.sdk.http.cookie;

import g.r;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The wrapped value is transient, so writeObject and readObject carry it field by field instead.
 */
public class SerializableCookie implements Serializable {
    private final transient r cookie;
    private transient r decodedCookie;

    public SerializableCookie(r cookie) {
        this.cookie = cookie;
    }

    /**
     * Must read in exactly the order writeObject writes: two objects, a long, two objects, then
     * four booleans. Changing either side alone makes stored data unreadable.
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
        r.a_2 builder = new r.a_2();
        builder = builder.c(name);
        builder = builder.e(value);
        builder = builder.a(expiresAt);
        // The hostOnly flag decides whether the domain goes through b(domain) or a(domain).
        if (hostOnly) {
            builder = builder.b(domain);
        } else {
            builder = builder.a(domain);
        }
        builder = builder.d(path);
        if (secure) {
            builder = builder.c();
        }
        if (httpOnly) {
            builder = builder.b();
        }
        this.decodedCookie = builder.a();
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.writeObject(this.cookie.e());
        stream.writeObject(this.cookie.i());
        stream.writeLong(this.cookie.b());
        stream.writeObject(this.cookie.a());
        stream.writeObject(this.cookie.f());
        stream.writeBoolean(this.cookie.h());
        stream.writeBoolean(this.cookie.d());
        stream.writeBoolean(this.cookie.c());
        stream.writeBoolean(this.cookie.g());
    }

    /**
     * After deserialization the transient field is null, so the rebuilt decodedCookie is returned.
     * Otherwise the constructor's argument is returned.
     */
    public r getCookie() {
        r bestCookie = this.cookie;
        if (this.decodedCookie != null) {
            return this.decodedCookie;
        }
        return bestCookie;
    }
}
