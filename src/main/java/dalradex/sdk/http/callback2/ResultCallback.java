/*
 * Single-method callback that receives a result delivered as a JSON string.
 */
package dalradex.sdk.http.callback2;

public interface ResultCallback {
    void onResult(String resultJson);
}
