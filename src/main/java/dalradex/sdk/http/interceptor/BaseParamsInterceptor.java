/*
 * Rewrites outgoing OkHttp requests so each one carries the common parameters a subclass supplies
 * through transformParams. GET requests get their query string rebuilt from the transformed
 * parameters. POST requests first gain an Authorization header from config.token, then have their
 * form, multipart or other body read into a map, transformed and written back. Form bodies and
 * bodies handled as JSON also get a sign header computed from the final map by
 * serializeAndEncrypt, while multipart bodies do not. Other methods pass through unchanged, and
 * the resulting request is handed to chain.proceed.
 */
package dalradex.sdk.http.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.FormBody;

import dalradex.sdk.http.AppConfig;
import dalradex.sdk.http.crypto.CryptoConfig;
import dalradex.sdk.http.util.AesUtils;
import dalradex.sdk.http.util.DigestUtils;
import dalradex.sdk.http.util.HttpUtil;
import dalradex.sdk.http.util.JsonUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseParamsInterceptor implements Interceptor {
    /**
     * Read only by addAuthorization; when it is null, or its token is null, no Authorization
     * header is added. Subclasses are expected to set it.
     */
    protected AppConfig config;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request oldRequest = chain.request();
        String method = oldRequest.method();
        Request newRequest;

        // Method names are compared exactly, so only uppercase GET and POST are rewritten.
        if (method.equals("GET")) {
            newRequest = rewriteGetUrl(oldRequest);
        } else if (method.equals("POST")) {
            Headers oldHeaders = oldRequest.headers();
            // The Authorization header is set before rewriteBody because the form and JSON paths
            // build the sign header set from request.headers(), so it carries over into the final
            // request.
            Headers headers = addAuthorization(oldRequest, oldHeaders);
            newRequest = withHeaders(oldRequest, headers);
            newRequest = rewriteBody(newRequest);
        } else {
            newRequest = oldRequest;
        }
        return chain.proceed(newRequest);
    }

    /**
     * Keeps the caller's own header when it is present and non-empty, and otherwise stores value;
     * an empty existing header counts as absent and is replaced.
     */
    protected void putHeaderIfAbsent(String key, Headers oldHeaders, Map<String, String> newHeaders, String value) {
        if (TextUtils.isEmpty(oldHeaders.get(key))) {
            newHeaders.put(key, value);
        } else {
            newHeaders.put(key, oldHeaders.get(key));
        }
    }

    private Request rewriteBody(Request request) throws IOException {
        RequestBody requestBody = request.body();
        // Checks run in this order: FormBody, MultipartBody, a wrapped body whose content type
        // mentions multipart, then any other body, which is handled as JSON.
        if (requestBody instanceof FormBody) {
            return rewriteFormBody(request, (FormBody) requestBody);
        } else if (requestBody instanceof MultipartBody) {
            return rewriteMultipart(request, (MultipartBody) requestBody);
        } else if (requestBody.contentType() != null && requestBody.contentType().toString().contains("multipart")) {
            // Unwraps a body that keeps a MultipartBody in a private field named delegate; if that
            // field is missing or unreadable, the exception is printed and the request is returned
            // unchanged.
            Class clazz = requestBody.getClass();
            try {
                Field field = clazz.getDeclaredField("delegate");
                field.setAccessible(true);
                Object object = field.get(requestBody);
                return rewriteMultipart(request, (MultipartBody) object);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } else if (requestBody instanceof RequestBody) {
            return rewriteJsonBody(request, requestBody);
        }

        return request;
    }

    /**
     * Rebuilds the request as a POST with the same body and replaces its whole header set with
     * headers; it is only called on the POST path.
     */
    protected Request withHeaders(Request request, Headers headers) throws IOException {

        if (request.url() != null) {
            Request.Builder newRequestBuild = request.newBuilder();
            newRequestBuild.post(request.body());

            newRequestBuild.headers(headers);

            return newRequestBuild.build();
        }
        return request;
    }

    private Request rewriteMultipart(Request request, MultipartBody multipartBody) {
        // The rebuilt body is always of form type, whatever the original multipart subtype was.
        MultipartBody.Builder newMultipartBuilder = new MultipartBody.Builder();
        newMultipartBuilder.setType(MultipartBody.FORM);

        List<MultipartBody.Part> multiParts = new ArrayList<>();
        List<MultipartBody.Part> parts = multipartBody.parts();
        Map<String, Object> paramsMap = new HashMap<>();
        for (MultipartBody.Part part : parts) {

            String bodyContent = part.headers().get("Content-Disposition");
            // File parts are kept untouched and appended after the rewritten text fields, so the
            // fields come first in the new body.
            if (HttpUtil.isFilePart(bodyContent)) {
                multiParts.add(part);
                continue;
            }
            String name = HttpUtil.getPartName(bodyContent);
            // Text parts without a name are dropped from the rebuilt body.
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            okio.Buffer bb = new okio.Buffer();
            try {
                part.body().writeTo(bb);
                bb.flush();
                // A part whose body cannot be read is left out of the map, and so out of the new
                // body; a repeated name keeps its last value.
                paramsMap.put(name, new String(bb.readUtf8()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        paramsMap = transformParams(paramsMap);
        addFormFields(newMultipartBuilder, paramsMap);

        for (MultipartBody.Part part : multiParts) {
            newMultipartBuilder.addPart(part);
        }

        Request.Builder newRequestBuilder = request.newBuilder();
        newRequestBuilder.method(request.method(), newMultipartBuilder.build());
        return newRequestBuilder.build();
    }

    /**
     * Builds the sign value: the map is serialized to JSON, the JSON is hashed with SHA-256, and
     * the digest is AES-encrypted with CryptoConfig.getKey(). If serialization throws, json keeps
     * its initial value.
     */
    protected String serializeAndEncrypt(Map<String, Object> paramsMap) {
        String json = "";
        try {
            json = JSON.toJSONString(paramsMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String digits = DigestUtils.sha256(json);
        String encryptedStr = AesUtils.encrypt(digits, CryptoConfig.getKey());
        return encryptedStr;
    }

    private Request rewriteJsonBody(Request request, RequestBody body) {
        Map<String, Object> paramsMap = new HashMap<>();

        try {
            okio.Buffer bb = new okio.Buffer();
            body.writeTo(bb);
            // If the body fails to parse or is not a JSON object, the exception is printed and the
            // map stays empty, so only the parameters added by transformParams are sent.
            paramsMap = (Map<String, Object>) JSON.parse(bb.readUtf8());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, Object> finalParamsMap = transformParams(paramsMap);

        Headers headers = addSignature(request, request.headers(), finalParamsMap);

        Request.Builder newRequestBuilder = request.newBuilder();
        // The body is always re-sent with content type application/json, whatever type it had
        // before.
        newRequestBuilder
                .post(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJson(finalParamsMap)));
        newRequestBuilder.headers(headers);
        return newRequestBuilder.build();
    }

    private Request rewriteFormBody(Request request, FormBody body) {
        //重建FormBody,为每一项重新编码 然后添加全局参数
        Map<String, Object> paramsMap = new HashMap<>();

        for (int j = 0; j < body.size(); j++) {
            try {
                // Names and values are decoded so transformParams sees plain text, and
                // FormBody.Builder.add encodes them again; a repeated name collapses to its last
                // value.
                paramsMap.put(URLDecoder.decode(body.encodedName(j), "UTF-8"), URLDecoder.decode(body.encodedValue(j), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        Map<String, Object> finalParamsMap = transformParams(paramsMap);
        FormBody.Builder formBodyBuilder = new FormBody.Builder();

        for (HashMap.Entry<String, Object> params : finalParamsMap.entrySet()) {
            formBodyBuilder.add(params.getKey(), params.getValue().toString());
        }

        // The sign covers the final map, after transformParams has added its fields.
        Headers headers = addSignature(request, request.headers(), finalParamsMap);

        Request.Builder newRequestBuilder = request.newBuilder();
        newRequestBuilder.post(formBodyBuilder.build());
        newRequestBuilder.headers(headers);
        return newRequestBuilder.build();
    }

    private Request rewriteGetUrl(Request request) {
        HttpUrl originalHttpUrl = request.url();
        Map<String, Object> paramsMap = new HashMap<>();
        for (String paramsName : originalHttpUrl.queryParameterNames()) {
            // queryParameter returns only the first value of a repeated name, so later values for
            // that name are dropped.
            String paramsValue = originalHttpUrl.queryParameter(paramsName);
            // Empty values and the literal text "null", in any case, become empty strings. The
            // value is already decoded by queryParameter.
            if (TextUtils.isEmpty(paramsValue) || paramsValue.equalsIgnoreCase("null")) {
                paramsValue = "";
            }
            paramsMap.put(paramsName, paramsValue);
        }
        //封装Get参数
        Map<String, Object> finalParamsMap = transformParams(paramsMap);
        //避免GET出现中文,对请求参数进行urlEncode
        for (Map.Entry<String, Object> entry : finalParamsMap.entrySet()) {
            try {
                // Only values are encoded here and keys are passed on as they are; URLEncoder
                // turns a space into a plus sign, so "a b" becomes "a+b".
                finalParamsMap.put(entry.getKey(), URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Log.e("ParamsInterceptor", "buildParamsWithGET URLEncoder.encode error:" + e.getMessage());
                e.printStackTrace();
            }
        }
        Request.Builder requestBuilder = request.newBuilder();

        // The original query is discarded; the new URL is the result of HttpUtil.getBaseUrl
        // followed by the query rebuilt from the final map.
        String url = HttpUtil.getBaseUrl(request.url().toString()) + "?" + HttpUtil.buildQuery(finalParamsMap);
        requestBuilder.url(url);
        return requestBuilder.build();
    }

    /**
     * Adds each entry as a text form-data part, using the toString of its value.
     */
    private void addFormFields(MultipartBody.Builder builder, Map<String, Object> paramsMap) {
        for (HashMap.Entry<String, Object> params : paramsMap.entrySet()) {
            builder.addFormDataPart(params.getKey(), params.getValue().toString());
        }
    }

    private Headers addSignature(
            Request request,
            Headers oldHeaders,
            Map<String, Object> paramsMap) {

        // Headers are copied into a map, so a name that appears more than once keeps only its last
        // value.
        Map<String, String> newHeaders = new HashMap<>();
        for (int i = 0; i < oldHeaders.size(); i++) {
            newHeaders.put(oldHeaders.name(i), oldHeaders.value(i));
        }
        if (paramsMap != null) {
            // Skipped when paramsMap is null; an existing non-empty sign header wins over the
            // computed one.
            String signRet = serializeAndEncrypt(paramsMap);
            putHeaderIfAbsent("sign", oldHeaders, newHeaders, signRet);
        }
        return Headers.of(newHeaders);
    }

    private Headers addAuthorization(Request request, Headers oldHeaders) {
        // Same copy as addSignature; the token goes into Authorization only when no non-empty
        // Authorization header is already set.
        Map<String, String> newHeaders = new HashMap<>();
        for (int i = 0; i < oldHeaders.size(); i++) {
            newHeaders.put(oldHeaders.name(i), oldHeaders.value(i));
        }
        if (config != null) {
            String token = config.token;
            if (token != null) {
                putHeaderIfAbsent("Authorization", oldHeaders, newHeaders, token);
            }
        }
        return Headers.of(newHeaders);
    }

    /**
     * 子类需要重写提供各自的参数填充规则
     */
    protected abstract Map<String, Object> transformParams(
            Map<String, Object> requestParamsMap
    );
}
