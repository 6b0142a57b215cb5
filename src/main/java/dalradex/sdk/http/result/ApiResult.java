/*
 * Holds a numeric result code and its message, both public and mutable.
 */
package dalradex.sdk.http.result;

/**
 * Api接口返回结果
 */

public class ApiResult {
    public int code;
    public String message;

    public ApiResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
