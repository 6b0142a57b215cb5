/*
 * Lets an object hand out its Session, the carrier of the finish signal.
 */
package dalradex.sdk.http.request;

public interface SessionProvider {
    Session getSession();
}
