package dalradex.sdk.http.crypto;

import g.K;
import g.P;

public interface EncryptListener {

    void onRequestError(K request, int type, Exception e);

    void onResponseError(P response, int type, Exception e);
}
