/*
 * Logs requests and responses when built with debug set to true, and otherwise passes each request
 * straight on. GET requests are logged by URL, and POST requests by body kind: form fields as a
 * query string, multipart text fields as a map, and other bodies by toString. The response body is
 * read in full, logged as UTF-8 and replaced by a copy, so later readers still get its bytes. All
 * output goes to Log.e under the DownloadUtil tag.
 */
package dalradex.sdk.http.interceptor;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.FormBody;

import dalradex.sdk.http.util.HttpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoggingInterceptor implements Interceptor {

    private boolean debug = false;

    public LoggingInterceptor(boolean debug) {
        this.debug = debug;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // With debug off nothing is read or logged, so the request and the response reach the
        // caller as they are.
        if (!debug) {
            return chain.proceed(chain.request());
        }
        Request request = chain.request();
        Log.e("DownloadUtil", "---request---,thread:" + Thread.currentThread());
        String method = request.method();
        switch (method) {
            case "GET":
                Log.e("DownloadUtil", "---request---\r\n" +
                        "method:GET\r\n" +
                        "url:" + request.url().toString());
                break;
            case "POST":
                logRequestBody(request);
                break;
            default:
                break;
        }

        Response response = chain.proceed(request);

        try {
            ResponseBody rspBody = response.body();
            MediaType contentType = rspBody.contentType();
            // Reading the body consumes it. A new body is built from the same bytes and content
            // type, and it is returned in place of the original.
            byte[] bytes = rspBody.bytes();
            String body = new String(bytes, "UTF-8");
            Log.e("DownloadUtil", "---response---\r\n" +
                    "url:" + request.url() + "\r\n" +
                    "response:" + body);
            ResponseBody copyBody = ResponseBody.create(contentType, bytes);
            Response.Builder builder = response.newBuilder();
            Response copyResponse = builder.body(copyBody).build();
            return copyResponse;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("DownloadUtil", "---response---\r\n" +
                    "url:" + request.url() + "\r\n" +
                    "errpr:" + e.getMessage() + ",thread:" + Thread.currentThread());
            if (e instanceof IOException) {
                throw (IOException) e;
            }
        }
        return response;
    }

    private void logRequestBody(Request request) {
        RequestBody requestBody = request.body();
        if (requestBody instanceof FormBody) {
            //POST 表单请求
            HashMap<String, String> paramsMap = new HashMap<>();
            FormBody formBody = (FormBody) requestBody;
            for (int i = 0; i < formBody.size(); i++) {
                // Names and values are logged still URL-encoded, as they appear in the body.
                String value = formBody.encodedValue(i);
                paramsMap.put(formBody.encodedName(i), value);
            }
            Log.e("DownloadUtil", "---request---\r\n" +
                    "method:POST\r\n" +
                    "url:" + request.url() +
                    buildQueryString(paramsMap));
        } else if (requestBody instanceof MultipartBody) {
            //POST 文件上传 或多表单请求 可能两者兼而有之
            HashMap<String, String> paramsMap = parseMultipartParams((MultipartBody) requestBody);
            Log.e("DownloadUtil", "---request---\r\n" +
                    "method:POST(Multipart)\r\n" +
                    "url:" + request.url() +
                    "\r\n" +
                    "params:" + paramsMap.toString());
        } else {
            // JSON and other bodies are not read; only the body object's toString is logged.
            Log.e("DownloadUtil", "---request---\r\n" +
                    "method:POST\r\n" +
                    "url:" + request.url() +
                    "\r\n" +
                    "RequestBody:" + requestBody);
        }
    }

    /**
     * Joins entries as ?k=v&k=v in HashMap order and trims the trailing ampersand, so {a=1, b=2}
     * gives "?a=1&b=2". A null or empty map gives an empty string, so the URL is logged on its
     * own.
     */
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
        return params.substring(0, params.length() - 1);
    }

    /**
     * Collects text form-data fields by name, skipping file parts, parts without a name and parts
     * whose body cannot be read; a repeated name keeps its last value.
     */
    private HashMap<String, String> parseMultipartParams(MultipartBody multipartBody) {
        List<MultipartBody.Part> parts = multipartBody.parts();
        HashMap<String, String> paramsMap = new HashMap<>();
        for (MultipartBody.Part part : parts) {
            String bodyContent = part.headers().get("Content-Disposition");
            if (HttpUtil.isFilePart(bodyContent)) {
                continue;
            }
            String name = HttpUtil.getPartName(bodyContent);
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            okio.Buffer bb = new okio.Buffer();
            try {
                part.body().writeTo(bb);
                bb.flush();
                paramsMap.put(name, new String(bb.readUtf8()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return paramsMap;
    }
}
