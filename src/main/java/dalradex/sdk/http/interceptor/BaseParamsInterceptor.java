package dalradex.sdk.http.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import g.B;
import g.C;
import g.D;
import g.E;
import g.F;
import g.K;
import g.O;
import g.P;
import g.z;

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

/**
 * Adds the parameters from transformParams to every request. GET parameters go into the query, and
 * POST bodies are rebuilt and signed. Other methods pass through unchanged.
 */
public abstract class BaseParamsInterceptor implements D {
    protected AppConfig config;

    @Override
    public P intercept(D.a_2 chain) throws IOException {
        K oldRequest = chain.request();
        String method = oldRequest.e();
        K newRequest;

        if (method.equals("GET")) {
            newRequest = rewriteGetUrl(oldRequest);
        } else if (method.equals("POST")) {
            B oldHeaders = oldRequest.c();
            B headers = addAuthorization(oldRequest, oldHeaders);
            newRequest = withHeaders(oldRequest, headers);
            // Headers are set before the body is rewritten, so the signing step copies the
            // Authorization header along with the rest.
            newRequest = rewriteBody(newRequest);
        } else {
            newRequest = oldRequest;
        }
        return chain.proceed(newRequest);
    }

    protected void putHeaderIfAbsent(String key, B oldHeaders, Map<String, String> newHeaders, String value) {
        // An existing non-empty header wins. The new value is used only when the header is missing
        // or empty.
        if (TextUtils.isEmpty(oldHeaders.b(key))) {
            newHeaders.put(key, value);
        } else {
            newHeaders.put(key, oldHeaders.b(key));
        }
    }

    private K rewriteBody(K request) throws IOException {
        O requestBody = request.a();
        if (requestBody instanceof z) {
            return rewriteFormBody(request, (z) requestBody);
        } else if (requestBody instanceof F) {
            return rewriteMultipart(request, (F) requestBody);
        } else if (requestBody.b() != null && requestBody.b().toString().contains("multipart")) {
            Class clazz = requestBody.getClass();
            try {
                Field field = clazz.getDeclaredField("delegate");
                field.setAccessible(true);
                Object object = field.get(requestBody);
                return rewriteMultipart(request, (F) object);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } else if (requestBody instanceof O) {
            // Any remaining body is parsed as JSON. If parsing fails, the map starts empty and
            // only the added parameters are sent.
            return rewriteJsonBody(request, requestBody);
        }

        return request;
    }

    protected K withHeaders(K request, B headers) throws IOException {

        // Keeps the same body and replaces the whole header set.
        if (request.g() != null) {
            K.a_2 newRequestBuild = request.f();
            newRequestBuild.a(request.a());

            newRequestBuild.a(headers);

            return newRequestBuild.a();
        }
        return request;
    }

    private K rewriteMultipart(K request, F multipartBody) {
        F.a_2 newMultipartBuilder = new F.a_2();
        newMultipartBuilder.a(F.e);

        List<F.b_2> multiParts = new ArrayList<>();
        List<F.b_2> parts = multipartBody.e();
        Map<String, Object> paramsMap = new HashMap<>();
        // Text fields are collected into a map, so their original order is lost and repeated names
        // collapse to one entry. File parts keep their order and are appended after the text
        // fields.
        for (F.b_2 part : parts) {

            String bodyContent = part.b().b("Content-Disposition");
            if (HttpUtil.isFilePart(bodyContent)) {
                multiParts.add(part);
                continue;
            }
            String name = HttpUtil.getPartName(bodyContent);
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            okio.Buffer bb = new okio.Buffer();
            try {
                part.a().a(bb);
                bb.flush();
                paramsMap.put(name, new String(bb.readUtf8()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        paramsMap = transformParams(paramsMap);
        addFormFields(newMultipartBuilder, paramsMap);

        for (F.b_2 part : multiParts) {
            newMultipartBuilder.a(part);
        }

        K.a_2 newRequestBuilder = request.f();
        newRequestBuilder.a(request.e(), newMultipartBuilder.a());
        return newRequestBuilder.a();
    }

    protected String serializeAndEncrypt(Map<String, Object> paramsMap) {
        String json = "";
        try {
            json = JSON.toJSONString(paramsMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The signature is the SHA-256 of the JSON of all params, encrypted with the CryptoConfig
        // key. If serialization fails, json stays as initialised.
        String digits = DigestUtils.sha256(json);
        String encryptedStr = AesUtils.encrypt(digits, CryptoConfig.getKey());
        return encryptedStr;
    }

    private K rewriteJsonBody(K request, O body) {
        Map<String, Object> paramsMap = new HashMap<>();

        try {
            okio.Buffer bb = new okio.Buffer();
            body.a(bb);
            paramsMap = (Map<String, Object>) JSON.parse(bb.readUtf8());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // transformParams runs before signing, so added fields are covered by the signature and
        // match the body.
        Map<String, Object> finalParamsMap = transformParams(paramsMap);

        B headers = addSignature(request, request.c(), finalParamsMap);

        K.a_2 newRequestBuilder = request.f();
        newRequestBuilder
                .a(O.a(E.b("application/json"), JsonUtils.toJson(finalParamsMap)));
        newRequestBuilder.a(headers);
        return newRequestBuilder.a();
    }

    private K rewriteFormBody(K request, z body) {
        //重建FormBody,为每一项重新编码 然后添加全局参数
        Map<String, Object> paramsMap = new HashMap<>();

        for (int j = 0; j < body.e(); j++) {
            try {
                // Names and values are URL-decoded before transforming and signing, so the
                // signature covers the decoded text.
                paramsMap.put(URLDecoder.decode(body.a(j), "UTF-8"), URLDecoder.decode(body.b(j), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        Map<String, Object> finalParamsMap = transformParams(paramsMap);
        z.a_2 formBodyBuilder = new z.a_2();

        for (HashMap.Entry<String, Object> params : finalParamsMap.entrySet()) {
            // Every value must be non-null here, since toString is called on it.
            formBodyBuilder.a(params.getKey(), params.getValue().toString());
        }

        B headers = addSignature(request, request.c(), finalParamsMap);

        K.a_2 newRequestBuilder = request.f();
        newRequestBuilder.a(formBodyBuilder.a());
        newRequestBuilder.a(headers);
        return newRequestBuilder.a();
    }

    private K rewriteGetUrl(K request) {
        C originalHttpUrl = request.g();
        Map<String, Object> paramsMap = new HashMap<>();
        for (String paramsName : originalHttpUrl.m()) {
            String paramsValue = originalHttpUrl.d(paramsName);
            // Empty values and the literal text "null", in any case, become empty strings before
            // decoding.
            if (TextUtils.isEmpty(paramsValue) || paramsValue.equalsIgnoreCase("null")) {
                paramsValue = "";
            }
            try {
                //避免GET出现中文,对请求参数进行URLDecode
                paramsValue = URLDecoder.decode(paramsValue, "UTF-8");
            } catch (Exception e) {
                Log.e("ParamsInterceptor", "buildParamsWithGET URLDecoder.decode error:" + e.getMessage());
                e.printStackTrace();
            }
            paramsMap.put(paramsName, paramsValue);
        }
        //封装Get参数
        Map<String, Object> finalParamsMap = transformParams(paramsMap);
        //避免GET出现中文,对请求参数进行urlEncode
        for (Map.Entry<String, Object> entry : finalParamsMap.entrySet()) {
            try {
                // Replacing values while iterating entrySet is allowed here because no key is
                // added or removed.
                finalParamsMap.put(entry.getKey(), URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Log.e("ParamsInterceptor", "buildParamsWithGET URLEncoder.encode error:" + e.getMessage());
                e.printStackTrace();
            }
        }
        K.a_2 requestBuilder = request.f();

        // The query is rebuilt entirely from the map. Original parameter order is not kept, and
        // repeated names collapse to one entry.
        String url = HttpUtil.getBaseUrl(request.g().toString()) + "?" + HttpUtil.buildQuery(finalParamsMap);
        requestBuilder.b(url);
        return requestBuilder.a();
    }

    private void addFormFields(F.a_2 builder, Map<String, Object> paramsMap) {
        for (HashMap.Entry<String, Object> params : paramsMap.entrySet()) {
            builder.a(params.getKey(), params.getValue().toString());
        }
    }

    /**
     * Copies all old headers and adds "sign", unless a non-empty "sign" header is already present.
     */
    private B addSignature(
            K request,
            B oldHeaders,
            Map<String, Object> paramsMap) {

        Map<String, String> newHeaders = new HashMap<>();
        // A header name repeated in oldHeaders keeps only its last value.
        for (int i = 0; i < oldHeaders.b(); i++) {
            newHeaders.put(oldHeaders.a(i), oldHeaders.b(i));
        }
        if (paramsMap != null) {
            String signRet = serializeAndEncrypt(paramsMap);
            putHeaderIfAbsent("sign", oldHeaders, newHeaders, signRet);
        }
        return B.a(newHeaders);
    }

    private B addAuthorization(K request, B oldHeaders) {
        Map<String, String> newHeaders = new HashMap<>();
        for (int i = 0; i < oldHeaders.b(); i++) {
            newHeaders.put(oldHeaders.a(i), oldHeaders.b(i));
        }
        // No Authorization header is added while config or its token is null.
        if (config != null) {
            String token = config.token;
            if (token != null) {
                putHeaderIfAbsent("Authorization", oldHeaders, newHeaders, token);
            }
        }
        return B.a(newHeaders);
    }

    /**
     * 子类需要重写提供各自的参数填充规则
     */
    protected abstract Map<String, Object> transformParams(
            Map<String, Object> requestParamsMap
    );
}
