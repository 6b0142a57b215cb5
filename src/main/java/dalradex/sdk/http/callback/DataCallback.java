/*
 * Unwraps BaseEntity responses: an entity whose code is in the shared success set hands its data
 * to onData, while any other code or a thrown error is turned into an ApiResult by ErrorParser and
 * routed to onError(int, String). Subclasses can take over errors through handleError or suppress
 * entity errors through shouldSkipError.
 */
package dalradex.sdk.http.callback;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.result.ApiResult;
import dalradex.sdk.http.result.ErrorParser;

import java.util.HashSet;
import java.util.Set;

//对data中的内容进行拆包
public abstract class DataCallback<T> extends ApiCallback<BaseEntity<T>> {

    /**
     * Static and shared by every DataCallback; only code 0 counts as success until setSuccessCodes
     * replaces it.
     */
    public static Set<Integer> successCodes = new HashSet<>();

    static {
        successCodes.add(0);
    }

    public DataCallback() {
    }

    private boolean isSuccessCode(int code) {
        return successCodes.contains(code);
    }

    public DataCallback(boolean showError) {
        super(showError);
    }

    /**
     * Builds a fresh set and swaps it in whole, so null or empty input resets to {0}, while {0,
     * 200} lets both codes reach onData.
     */
    public static void setSuccessCodes(int[] codes) {
        Set<Integer> data = new HashSet<>();
        if (codes == null || codes.length == 0) {
            data.add(0);
        } else {
            for (int code : codes) {
                data.add(code);
            }
        }
        successCodes = data;
    }

    //在这个方法里要调用的是onError和onFinish
    @Override
    public final void onError(Throwable e) {
        ApiResult result = ErrorParser.parse(e);
        if (!handleError(result.code, result.message)) {
            onError(result.code, result.message);
        }
        // Runs after either error branch; success paths reach onFinish through onCompleted
        // instead, and Rx never delivers both terminal events.
        onFinish();
    }

    protected boolean handleError(int rcode, String rmsg) {
        return false;
    }

    protected boolean shouldSkipError(BaseEntity entity) {
        return false;
    }

    @Override
    protected final void onSuccess(BaseEntity<T> entity) {

        if (isSuccessCode(entity.code)) {
            T t = entity.data;
            onData(t);
        } else {
            handleEntity(entity);
        }
    }

    private void handleEntity(BaseEntity entity) {
        ApiResult result = ErrorParser.parse(entity);
        if (!shouldSkipError(entity)) {
            onError(result.code, result.message);
        }
    }

    protected abstract void onData(T t);

    @Override
    protected void onFinish() {
    }


}
