/*
 * Runs the app's HTTP client and interceptors against a local JDK HttpServer started before each
 * test. The server records every exchange and its body in arrival order and answers with the
 * test's reply, plus a Set-Cookie when one is given. Each test sets reply first, calls an app API
 * interface synchronously, then checks the recorded requests and the decoded entity.
 */
package dalradex.sdk.http;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalradex.common.bean.UserInfo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.AccountApi;
import app.run.api2.RunApi;
import dalradex.sdk.http.converter.EntityConverterFactory;
import dalradex.sdk.http.crypto.CryptoConfig;
import dalradex.sdk.http.crypto.EncryptInterceptor;
import dalradex.sdk.http.interceptor.DefaultParamsInterceptor;
import dalradex.sdk.http.util.AesUtils;
import dalradex.sdk.http.util.DigestUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/**
 * The app's interceptor chain (DefaultParamsInterceptor, then EncryptInterceptor, as the app adds
 * them) against an HTTP server on 127.0.0.1 that records what arrives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpStackTest {

    private HttpServer server;
    /**
     * Index-matched with bodies: entry i of both lists belongs to the i-th request.
     */
    private final List<HttpExchange> exchanges = new ArrayList<>();
    private final List<String> bodies = new ArrayList<>();
    /**
     * Read by the handler on each request, so it must be set before the first call.
     */
    private String reply;
    /**
     * When null, no Set-Cookie header is sent.
     */
    private String cookie;
    private HttpClient client;
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS choose a free port, which is read back for baseUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream body = exchange.getRequestBody()) {
                byte[] buf = new byte[4096];
                // Copies the body in 4096-byte chunks until read reports end of stream.
                for (int n; (n = body.read(buf)) > 0; ) in.write(buf, 0, n);
            }
            exchanges.add(exchange);
            bodies.add(in.toString("UTF-8"));
            // The length sent is the byte count, not the char count: each Chinese character takes
            // 3 bytes in UTF-8.
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            if (cookie != null) exchange.getResponseHeaders().add("Set-Cookie", cookie);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        // Fields named in the list are encrypted in requests and decrypted in responses: phone in
        // the login test, while authCode, which is not listed, stays plain.
        CryptoConfig.configure("CRYPTO_KEY_PLACEHOLDER", "", true, false,
                Arrays.asList("phone", "userName", "schoolName", "studentNumber"));
        // These values come back in the asserts below: token-1 as Authorization, u-7 as userId,
        // then appVersion, buildVersion, deviceId, platform, modelName, systemVersion and appCode.
        AppConfig config = new AppConfig("", 0, "token-1", "u-7", "1.0.0", "1", "device-9", "2",
                "Pixel", "15", "SD001");
        // The default-params interceptor comes before the encrypt interceptor, so the body that
        // gets signed already holds the defaults.
        client = HttpClient.create(new HttpClient.HttpClientBuilder()
                .addInterceptor(new DefaultParamsInterceptor(config))
                .addInterceptor(new EncryptInterceptor(new EncryptInterceptor.Options(), true, null))
                .setConverterFactory(EntityConverterFactory.create()));
    }

    @After
    public void tearDown() {
        // Stops the server with no delay, freeing the port for the next test.
        server.stop(0);
    }

    @Test
    public void formPostCarriesDefaultParamsAuthorizationAndSign() {
        reply = "{\"code\":0,\"message\":\"ok\"}";
        BaseEntity<Object> entity = client.createService(baseUrl, RunApi.class)
                .submitFeedback("跑步+1 100%").toBlocking().first();

        assertEquals(0, entity.code);
        HttpExchange exchange = exchanges.get(0);
        assertEquals("/run-front/common/feedback", exchange.getRequestURI().getPath());
        // The form became a JSON object of strings: the field, intact, plus every default param.
        JSONObject body = JSON.parseObject(bodies.get(0));
        assertEquals("跑步+1 100%", body.getString("content"));
        assertEquals("u-7", body.getString("userId"));
        assertEquals("1.0.0", body.getString("appVersion"));
        assertEquals("1", body.getString("buildVersion"));
        assertEquals("SD001", body.getString("appCode"));
        assertEquals("device-9", body.getString("deviceId"));
        assertEquals("2", body.getString("platform"));
        assertEquals("Pixel", body.getString("modelName"));
        assertEquals("15", body.getString("systemVersion"));
        assertFalse(body.getString("timestamp").isEmpty());
        assertEquals("token-1", exchange.getRequestHeaders().getFirst("Authorization"));
        // sign is the AES of the SHA-256 of the signed parameters, which are the body sent here.
        String sign = exchange.getRequestHeaders().getFirst("sign");
        // Hashes the body the server received and compares it with the decrypted sign header.
        assertEquals(DigestUtils.sha256(bodies.get(0)), AesUtils.decrypt(sign, CryptoConfig.getKey()));
        // The headers app, api and v carry the three segments of the request path.
        assertEquals("run-front", exchange.getRequestHeaders().getFirst("app"));
        assertEquals("common", exchange.getRequestHeaders().getFirst("api"));
        assertEquals("feedback", exchange.getRequestHeaders().getFirst("v"));
        // e is 0 here, while the login request in the last test carries 1.
        assertEquals("0", exchange.getRequestHeaders().getFirst("e"));
    }

    /** With a context the client keeps the server's cookies: one with an expiry goes back too. */
    @Test
    public void cookieWithExpiryIsSentBack() {
        reply = "{\"code\":0,\"message\":\"ok\"}";
        // Max-Age gives the cookie an expiry; only the name=value pair is sent back.
        cookie = "sid=abc; Max-Age=3600; Path=/";
        // This client has a context but none of the interceptors built in setUp.
        RunApi api = HttpClient.create(new HttpClient.HttpClientBuilder().setContext(RuntimeEnvironment.getApplication())
                .setConverterFactory(EntityConverterFactory.create())).createService(baseUrl, RunApi.class);
        api.submitFeedback("a").toBlocking().first();
        api.submitFeedback("b").toBlocking().first();

        // The second request, at index 1, carries the cookie set by the first response.
        assertEquals("sid=abc", exchanges.get(1).getRequestHeaders().getFirst("Cookie"));
    }

    @Test
    public void encryptedRequestFieldsAndResponseFields() {
        String key = CryptoConfig.getKey();
        JSONObject data = new JSONObject();
        // The reply's fields are encrypted with the same key, so the response side must decrypt
        // them.
        data.put("userName", AesUtils.encrypt("张三", key));
        data.put("phone", AesUtils.encrypt("13800000000", key));
        JSONObject response = new JSONObject();
        response.put("code", 0);
        response.put("message", "ok");
        response.put("data", data);
        reply = response.toJSONString();
        Map<String, String> params = new HashMap<>();
        params.put("phone", "13800000000");
        params.put("authCode", "1234");

        BaseEntity<UserInfo> entity = client.createService(baseUrl, AccountApi.class)
                .login(params).toBlocking().first();

        // The e:1 request's phone arrives AES-encrypted; other fields stay plain.
        JSONObject body = JSON.parseObject(bodies.get(0));
        assertEquals("1", exchanges.get(0).getRequestHeaders().getFirst("e"));
        assertNotEquals("13800000000", body.getString("phone"));
        assertEquals("13800000000", AesUtils.decrypt(body.getString("phone"), key));
        assertEquals("1234", body.getString("authCode"));
        // The response's encrypted fields reach the caller decrypted.
        assertEquals("张三", entity.data.getUserName());
        assertEquals("13800000000", entity.data.getPhone());
    }
}
