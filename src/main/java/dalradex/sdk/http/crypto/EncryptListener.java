/*
 * Receives EncryptInterceptor failures; type is 2 for request encryption and 1 for response
 * decryption.
 */
package dalradex.sdk.http.crypto;

import okhttp3.Request;
import okhttp3.Response;

public interface EncryptListener {

    void onRequestError(Request request, int type, Exception e);

    void onResponseError(Response response, int type, Exception e);
}
