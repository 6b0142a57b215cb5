package app.http.interceptor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import app.resources.StringIds;
import app.util.ActivityStackManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import dalradex.sdk.http.BaseEntity;

import java.io.IOException;

/**
 * The response is passed on unless its body cannot be read. Only codes 1503 and 1504 also open
 * the logout route, with texts from the top activity.
 */
public class LogoutInterceptor implements Interceptor{
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request goes out first, because the decision depends on the response body.
        Response proceed = chain.proceed(request);
        String json = null;
        ResponseBody body = proceed.body();
        MediaType mediaType = body.contentType();
        try {
            // Reading the body consumes it, so the response must be rebuilt below.
            json = body.string();
            BaseEntity<Object> entity = JSON.parseObject(json, BaseEntity.class);
            if (entity.code == 1504) {
                // logged in on another device
                ARouter.getInstance().build("/common/logout").
                        withString("title", ActivityStackManager.getInstance().getTopActivity().getString(StringIds.login_other_title)).
                        withString("content", ActivityStackManager.getInstance().getTopActivity().getString(StringIds.login_other_content)).
                        navigation();
            } else if (entity.code == 1503) {
                // token expired
                ARouter.getInstance().build("/common/logout").
                        withString("title", ActivityStackManager.getInstance().getTopActivity().getString(StringIds.token_expired_title)).
                        withString("content", ActivityStackManager.getInstance().getTopActivity().getString(StringIds.token_expired_content)).
                        navigation();
            }
        } catch (IOException e) {
            // The body could not be read, so there is nothing to pass on.
            throw e;
        } catch (Exception e) {
            // Parse and navigation failures are only logged, so the request still returns
            // normally.
            e.printStackTrace();
        }
        // The original content type is kept on the rebuilt body.
        ResponseBody newBody = null;
        try {
            // the original body was consumed above, so rebuild the response with a fresh one
            newBody = ResponseBody.create(mediaType, json);

            Response.Builder builder = proceed.newBuilder();
            builder.body(newBody);

            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is reached only if rebuilding the response failed.
        return proceed;
    }
}
