/*
 * Rewrites form-encoded OkHttp requests into JSON bodies with rebuilt headers, AES-encrypting the
 * fields named in CryptoConfig, and decrypts those same fields inside the response's data object.
 * intercept drives the flow: path segments fill an Options, buildSignedHeaders merges them into
 * the headers, encodeFormBody turns the form into JSON, and unless shouldSkipEncrypt says
 * otherwise encryptJsonFields encrypts it. Failures go to the optional EncryptListener, with type
 * 2 for the request side and 1 for the response side. Requests without a FormBody pass through
 * untouched.
 */
package dalradex.sdk.http.crypto;

import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.FormBody;

import dalradex.sdk.http.HttpRequestInfo;
import dalradex.sdk.http.util.AesUtils;
import dalradex.sdk.http.util.JsonUtils;

import java.io.IOException;
import java.io.Serializable;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EncryptInterceptor implements Interceptor {
    private Options options;

    private EncryptListener listener;

    public EncryptInterceptor(Options options) {
        this.options = options;
    }

    public EncryptInterceptor(Options options, boolean useCapEncrypt) {
        this(options);
    }

    public EncryptInterceptor(Options options, boolean useCapEncrypt, EncryptListener listener) {
        this(options, useCapEncrypt);
        this.listener = listener;
    }


    /**
     * 将表单参数转换为JSON
     */
    private String encodeFormBody(RequestBody requestBody) {
        // Only called with a FormBody, as checked in intercept; each pair is decoded before
        // storing, so password=abc%21 becomes {"password":"abc!"}.
        FormBody fromBody = (FormBody) requestBody;
        HashMap<String, Object> paramsMap = new HashMap<>();
        for (int i = 0; i < fromBody.size(); i++) {
            putDecodedParam(paramsMap, fromBody.encodedName(i), fromBody.encodedValue(i));
        }
        return JsonUtils.toJson(paramsMap);
    }

    /**
     * 加密配置列表中的字段
     */
    private String encryptJsonFields(String bodyJson) {
        // With no configured fields the JSON is returned unchanged; otherwise each listed key
        // present in the body has its value stringified and replaced with its AES ciphertext, and
        // listed keys absent from the body are ignored.
        if (CryptoConfig.getEncryptedFields() != null && CryptoConfig.getEncryptedFields().size() > 0) {
            try {
                Map<String, Object> jsonObject = (Map<String, Object>) JSON.parse(bodyJson);
                for (String name : CryptoConfig.getEncryptedFields()) {
                    if (jsonObject.containsKey(name)) {
                        String originValue = jsonObject.get(name).toString();
                        String encryptedValue = AesUtils.encrypt(originValue, CryptoConfig.getKey());
                        jsonObject.put(name, encryptedValue);
                    }
                }
                bodyJson = JsonUtils.toJson(jsonObject);
            } catch (Exception e) {
                // Any parse or encryption failure yields an empty string, which intercept treats
                // as failure and answers by sending the unencrypted JSON.
                bodyJson = "";
                e.printStackTrace();
            }
        }
        return bodyJson;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Log.e("EncryptInterceptor","request method:" + request.method());
        RequestBody requestBody = request.body();
        if (requestBody instanceof FormBody) {
            // A fresh Options for each request, filled from this request's URL path before the
            // headers are built from it.
            Options options = new Options();
            extractPathInfo(request, options);
            Headers headers = buildSignedHeaders(request, request.headers(), options);

            // Kept unencrypted so it can be sent as the fallback body and re-sent after a failed
            // decryption.
            String realData = encodeFormBody(requestBody);
            HttpRequestInfo requestInfo = null;
            boolean ignore = shouldSkipEncrypt(request);
            if (!ignore) {
                try {
                    String encryptBody = encryptJsonFields(realData);
                    // requestInfo stays null when encryption returned empty or threw, which
                    // selects the plaintext branch below.
                    if (!TextUtils.isEmpty(encryptBody)) {
                        requestInfo = new HttpRequestInfo();
                        requestInfo.setQuaternary(realData);
                        requestInfo.setPrimary(CryptoConfig.getKey());
                        requestInfo.setSecondary(CryptoConfig.getKey());
                        requestInfo.setTertiary(encryptBody);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onRequestError(request, 2, e);
                    }
                }

                if (requestInfo != null) {
                    requestInfo.getSecondary().replace("\n", "");
                    requestInfo.getPrimary();
                    request = rebuildRequest(request, requestInfo.getTertiary(), headers);
                } else {
                    if (listener != null) {
                        listener.onRequestError(request, 2, new Exception("getCapEncrypt fail"));
                    }
                    Log.e("EncryptInterceptor","[加密失败，发送非加密数据]");
                    request = rebuildRequest(request, realData, headers);
                }
            } else {
                request = rebuildRequest(request, realData, headers);
            }
            Response response = chain.proceed(request);
            Log.e("EncryptInterceptor","response带有加密标识-----------------------------");
            ResponseBody responseBody = response.body();
            // Reading the body with string() consumes it, so the response must be returned with a
            // newly built body below.
            String source = response.body().string();
            String realResponseStr = "";
            // realResponseStr stays empty if decryption throws, so the JSON check below then fails
            // as well.
            try {
                realResponseStr = decryptResponse(source);
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onResponseError(response, 1, e);
                }
            }

            // A result that is not a JSON object triggers one retry with the plain JSON body and
            // the same headers; that second response is returned as is, without decryption.
            if (!JsonUtils.isJsonObject(realResponseStr)) {
                Log.e("EncryptInterceptor","解密失败，重新发送请求");
                if (listener != null) {
                    listener.onResponseError(response, 1, new Exception(realResponseStr));
                }
                return chain.proceed(rebuildRequest(request, realData, headers));
            }
            // Content type and headers of the original response are kept; only the body is
            // replaced with the decrypted text.
            ResponseBody newResponseBody = ResponseBody.create(responseBody.contentType(), realResponseStr.getBytes());
            Headers responseHeaders = response.headers();
            Response.Builder builder = response.newBuilder();
            builder.body(newResponseBody);
            builder.headers(responseHeaders);
            return builder.build();
        }
        return chain.proceed(request);
    }

    /**
     * 解密响应data中配置列表里的字段
     */
    private String decryptResponse(String source){
        String decryptString;
        decryptString = source;
        // Only the object under "data" is touched: with no configured fields or no "data" key the
        // source is returned unchanged, and otherwise each listed field present in data is
        // replaced with its AES-decrypted value.
        if (CryptoConfig.getEncryptedFields() != null && CryptoConfig.getEncryptedFields().size() > 0) {
            JSONObject jsonObject = JSON.parseObject(source);
            if (jsonObject.containsKey("data")) {
                JSONObject dataJson = JSON.parseObject(jsonObject.get("data").toString());
                for (String name : CryptoConfig.getEncryptedFields()) {
                    if (dataJson.containsKey(name)) {
                        String originValue = dataJson.get(name).toString();
                        String decryptValue =  AesUtils.decrypt(originValue, CryptoConfig.getKey());
                        dataJson.put(name, decryptValue);
                    }
                }
                jsonObject.put("data", JSON.parse(dataJson.toJSONString()));
                decryptString = JsonUtils.toJson(jsonObject);
            }
        }
        return decryptString;
    }
    @VisibleForTesting
    public void putDecodedParam(Map<String, Object> map, String key, String value) {
        try {
            // Only the value is URL-decoded with UTF-8, and if decoding fails the encoded value is
            // stored as is; names stay in their encoded form.
            value = URLDecoder.decode(value, "UTF-8");
        } catch (Throwable ignore) {
        }
        map.put(key, value);
    }

    /**
     *是否跳过加密
     */
    private boolean shouldSkipEncrypt(Request request) {
        // Encryption is skipped for GET, for a missing or empty "e" header, for "e" equal to "0",
        // and whenever CryptoConfig says to skip; the request's own headers are read, so the
        // default "e" added by buildSignedHeaders plays no part here.
        String e = request.headers().get("e");
        if (request.method().equalsIgnoreCase("GET"))
            return true;
        if (TextUtils.isEmpty(e))
            return true;
        if (e.equals("0"))
            return true;
        if (CryptoConfig.isSkipEncrypt())
            return true;
        return false;
    }

    private Request rebuildRequest(Request request, String realData, Headers headers) throws IOException {


        if (request.url() != null) {
            Request.Builder builder = request.newBuilder();
            // The method is kept but the body is always sent as application/json, whether it holds
            // encrypted or plain JSON, and every header is replaced by the supplied set.
            builder.method(request.method(), RequestBody.create(MediaType.parse("application/json"), realData));
            builder.headers(headers);
            request = builder.build();
        }

        return request;
    }

    private Headers buildSignedHeaders(Request request, Headers rawHeaders, Options options) {
        HashMap<String, String> headers = new HashMap<>();

        // Copying into a map means a header name repeated in the request keeps only its last
        // value.
        for (int i = 0; i < rawHeaders.size(); ++i) {
            headers.put(rawHeaders.name(i), rawHeaders.value(i));
        }

        // app, api and v always come from the URL path and override same-named request headers,
        // while pv, e and k keep a non-empty request value and otherwise fall back to defaults.
        headers.put("app", options.getApp());
        headers.put("api", options.getApi());
        headers.put("v", options.getVersion());
        putHeaderOrDefault("pv", rawHeaders, headers, options.getProtocolVersion());
        putHeaderOrDefault("e", rawHeaders, headers, "0");
        putHeaderOrDefault("k", rawHeaders, headers, options.getKeyId());

        return Headers.of(headers);
    }

    private void extractPathInfo(Request request, Options options) {
        List<String> pathSegments = request.url().pathSegments();
        // A path such as /shop/login/v1 yields app=shop, api=login, v=v1, and segments past the
        // third are ignored; with fewer than three, signKey is set to "0" and app, api and version
        // stay null, so their getters fall back.
        if (pathSegments == null || pathSegments.size() < 3) {
            Log.e("EncryptInterceptor","post path 异常");
            options.setSignKey("0");
            return;
        }
        options.setApp(pathSegments.get(0));
        options.setApi(pathSegments.get(1));
        options.setVersion(pathSegments.get(2));
    }

    private void putHeaderOrDefault(String key, Headers rawHeaders,
                                    HashMap<String, String> headers,
                                    String defaultValue) {
        // A header that is missing or empty counts as absent and gets the default.
        if (TextUtils.isEmpty(rawHeaders.get(key))) {
            headers.put(key, defaultValue);
        } else {
            headers.put(key, rawHeaders.get(key));
        }
    }


    /**
     * Per-request routing values; getters replace null with an empty string, except the protocol
     * version, which defaults to "2".
     */
    public static class Options implements Serializable {

        private String app;
        private String api;
        private String version;
        private String protocolVersion;
        private String keyId;

        private String signKey;

        public Options() {
        }

        public String getApi() {
            return api == null ? "" : api;
        }

        public String getApp() {
            return app == null ? "" : app;
        }

        public void setSignKey(String signKey) {
            this.signKey = signKey;
        }


        public void setVersion(String version) {
            this.version = version;
        }


        public void setApp(String app) {
            this.app = app;
        }

        public void setApi(String api) {
            this.api = api;
        }

        public String getKeyId() {
            return keyId == null ? "" : keyId;
        }

        public String getVersion() {
            return version == null ? "" : version;
        }

        public String getProtocolVersion() {
            return protocolVersion == null ? "2" : protocolVersion;
        }
    }
}
