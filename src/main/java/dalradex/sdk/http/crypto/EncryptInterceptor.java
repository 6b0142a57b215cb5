package dalradex.sdk.http.crypto;

import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import g.B;
import g.D;
import g.E;
import g.K;
import g.O;
import g.P;
import g.S;
import g.z;

import dalradex.sdk.http.HttpRequestInfo;
import dalradex.sdk.http.util.AesUtils;
import dalradex.sdk.http.util.JsonUtils;

import java.io.IOException;
import java.io.Serializable;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EncryptInterceptor implements D {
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
    private String encodeFormBody(O requestBody) {
        z fromBody = (z) requestBody;
        HashMap<String, Object> paramsMap = new HashMap<>();
        for (int i = 0; i < fromBody.e(); i++) {
            putDecodedParam(paramsMap, fromBody.a(i), fromBody.b(i));
        }
        return JsonUtils.toJson(paramsMap);
    }

    /**
     * 加密配置列表中的字段
     */
    private String encryptJsonFields(String bodyJson) {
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
                bodyJson = "";
                e.printStackTrace();
            }
        }
        return bodyJson;
    }

    @Override
    public P intercept(D.a_2 chain) throws IOException {
        K request = chain.request();
        Log.e("EncryptInterceptor","request method:" + request.e());
        O requestBody = request.a();
        if (requestBody instanceof z) {
            Options options = new Options();
            extractPathInfo(request, options);
            B headers = buildSignedHeaders(request, request.c(), options);

            String realData = encodeFormBody(requestBody);
            HttpRequestInfo requestInfo = null;
            boolean ignore = shouldSkipEncrypt(request);
            if (!ignore) {
                try {
                    String encryptBody = encryptJsonFields(realData);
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
            P response = chain.proceed(request);
            Log.e("EncryptInterceptor","response带有加密标识-----------------------------");
            S responseBody = response.a();
            String source = response.a().string();
            String realResponseStr = "";
            try {
                realResponseStr = decryptResponse(source);
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onResponseError(response, 1, e);
                }
            }

            if (!JsonUtils.isJsonObject(realResponseStr)) {
                Log.e("EncryptInterceptor","解密失败，重新发送请求");
                if (listener != null) {
                    listener.onResponseError(response, 1, new Exception(realResponseStr));
                }
                return chain.proceed(rebuildRequest(request, realData, headers));
            }
            S newResponseBody = S.create(responseBody.contentType(), realResponseStr.getBytes());
            B responseHeaders = response.e();
            P.a_2 builder = response.i();
            builder.a(newResponseBody);
            builder.a(responseHeaders);
            return builder.a();
        }
        return chain.proceed(request);
    }

    /**
     * 解密响应data中配置列表里的字段
     */
    private String decryptResponse(String source){
        String decryptString;
        decryptString = source;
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
            value = URLDecoder.decode(value, "UTF-8");
        } catch (Throwable ignore) {
        }
        map.put(key, value);
    }

    /**
     *是否跳过加密
     */
    private boolean shouldSkipEncrypt(K request) {
        String e = request.c().b("e");
        if (request.e().equalsIgnoreCase("GET"))
            return true;
        if (TextUtils.isEmpty(e))
            return true;
        if (e.equals("0"))
            return true;
        if (CryptoConfig.isSkipEncrypt())
            return true;
        return false;
    }

    private K rebuildRequest(K request, String realData, B headers) throws IOException {


        if (request.g() != null) {
            K.a_2 builder = request.f();
            builder.a(O.a(E.b("application/json"), realData));
            builder.a(headers);
            request = builder.a();
        }

        return request;
    }

    private B buildSignedHeaders(K request, B rawHeaders, Options options) {
        HashMap<String, String> headers = new HashMap<>();

        for (int i = 0; i < rawHeaders.b(); ++i) {
            headers.put(rawHeaders.a(i), rawHeaders.b(i));
        }

        headers.put("app", options.getApp());
        headers.put("api", options.getApi());
        headers.put("v", options.getVersion());
        putHeaderOrDefault("pv", rawHeaders, headers, options.getProtocolVersion());
        putHeaderOrDefault("e", rawHeaders, headers, "0");
        putHeaderOrDefault("k", rawHeaders, headers, options.getKeyId());

        return B.a(headers);
    }

    private void extractPathInfo(K request, Options options) {
        List<String> pathSegments = request.g().j();
        if (pathSegments == null || pathSegments.size() < 3) {
            Log.e("EncryptInterceptor","post path 异常");
            options.setSignKey("0");
            return;
        }
        options.setApp(pathSegments.get(0));
        options.setApi(pathSegments.get(1));
        options.setVersion(pathSegments.get(2));
    }

    private void putHeaderOrDefault(String key, B rawHeaders,
                                    HashMap<String, String> headers,
                                    String defaultValue) {
        if (TextUtils.isEmpty(rawHeaders.b(key))) {
            headers.put(key, defaultValue);
        } else {
            headers.put(key, rawHeaders.b(key));
        }
    }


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
