package dalradex.sdk.http.result;

import com.alibaba.fastjson.JSONException;

import dalradex.sdk.http.BaseEntity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed response or a thrown error into an ApiResult whose message can be shown to the
 * user. An ErrorMapper set through HttpClient.init takes over both cases.
 */
public class ErrorParser {
    public static ErrorMapper errorMapper;

    public static ApiResult parse(BaseEntity entity) {
        if (errorMapper != null) {
            return errorMapper.mapEntity(entity);
        }
        return new ApiResult(entity.code, entity.message);
    }

    public static ApiResult parse(Throwable e) {
        if (errorMapper != null) {
            return errorMapper.mapError(e);
        }
        if (e instanceof HttpException) {
            return new ApiResult(((HttpException) e).code(), "服务器开小差了，请稍后再试");
        }
        if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiResult(-1, "网络连接失败，请检查网络");
        }
        if (e instanceof JSONException) {
            return new ApiResult(-2, "数据解析异常");
        }
        return new ApiResult(-3, e.getMessage());
    }
}
