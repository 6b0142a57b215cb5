package dalradex.sdk.http.interceptor;

import android.text.TextUtils;
import android.util.Log;

import g.D;
import g.E;
import g.F;
import g.K;
import g.O;
import g.P;
import g.S;
import g.z;

import dalradex.sdk.http.util.HttpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoggingInterceptor implements D {

    private boolean debug = false;

    public LoggingInterceptor(boolean debug) {
        this.debug = debug;
    }

    @Override
    public P intercept(D.a_2 chain) throws IOException {
        // With debug off, nothing is read or logged and the request passes through as it came.
        if (!debug) {
            return chain.proceed(chain.request());
        }
        K request = chain.request();
        Log.e("DownloadUtil", "---request---,thread:" + Thread.currentThread());
        String method = request.e();
        // Only GET and POST requests are logged before the call. Other methods only show up in the
        // response log.
        switch (method) {
            case "GET":
                Log.e("DownloadUtil", "---request---\r\n" +
                        "method:GET\r\n" +
                        "url:" + request.g().toString());
                break;
            case "POST":
                logRequestBody(request);
                break;
            default:
                break;
        }

        P response = chain.proceed(request);

        try {
            S rspBody = response.a();
            E contentType = rspBody.contentType();
            // Reading the body as a string consumes it. A new body is built from the same text and
            // content type, and it is returned in place of the original.
            String body = rspBody.string();
            Log.e("DownloadUtil", "---response---\r\n" +
                    "url:" + request.g() + "\r\n" +
                    "response:" + body);
            S copyBody = S.create(contentType, body);
            P.a_2 builder = response.i();
            P copyResponse = builder.a(copyBody).a();
            return copyResponse;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("DownloadUtil", "---response---\r\n" +
                    "url:" + request.g() + "\r\n" +
                    "errpr:" + e.getMessage() + ",thread:" + Thread.currentThread());
        }
        return response;
    }

    private void logRequestBody(K request) {
        O requestBody = request.a();
        if (requestBody instanceof z) {
            //POST 表单请求
            HashMap<String, String> paramsMap = new HashMap<>();
            z formBody = (z) requestBody;
            // If a field name appears more than once, only its last value ends up in the log map.
            for (int i = 0; i < formBody.e(); i++) {
                String value = formBody.b(i);
                paramsMap.put(formBody.a(i), value);
            }
            Log.e("DownloadUtil", "---request---\r\n" +
                    "method:POST\r\n" +
                    "url:" + request.g() +
                    buildQueryString(paramsMap));
        } else if (requestBody instanceof F) {
            //POST 文件上传 或多表单请求 可能两者兼而有之
            HashMap<String, String> paramsMap = parseMultipartParams((F) requestBody);
            Log.e("DownloadUtil", "---request---\r\n" +
                    "method:POST(Multipart)\r\n" +
                    "url:" + request.g() +
                    "\r\n" +
                    "params:" + paramsMap.toString());
        } else {
            Log.e("DownloadUtil", "---request---\r\n" +
                    "method:POST\r\n" +
                    "url:" + request.g() +
                    "\r\n" +
                    "RequestBody:" + requestBody);
        }
    }

    private String buildQueryString(HashMap<String, String> paramsMap) {
        if (paramsMap == null || paramsMap.size() == 0) {
            return "";
        }
        StringBuilder params = new StringBuilder();
        params.append("?");
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            params.append(entry.getKey());
            params.append("=");
            params.append(entry.getValue());
            params.append("&");
        }
        // Drops the trailing "&". For example, {a=1,b=2} gives "?a=1&b=2", with order following
        // the map's iteration.
        return params.substring(0, params.length() - 1);
    }

    private HashMap<String, String> parseMultipartParams(F multipartBody) {
        List<F.b_2> parts = multipartBody.e();
        HashMap<String, String> paramsMap = new HashMap<>();
        for (F.b_2 part : parts) {
            String bodyContent = part.b().b("Content-Disposition");
            // File parts and parts without a name are skipped, so only text fields are logged.
            if (HttpUtil.isFilePart(bodyContent)) {
                continue;
            }
            String name = HttpUtil.getPartName(bodyContent);
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            okio.Buffer bb = new okio.Buffer();
            // A part that fails to write is left out of the log instead of aborting it.
            try {
                part.a().a(bb);
                bb.flush();
                paramsMap.put(name, new String(bb.readUtf8()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return paramsMap;
    }
}
