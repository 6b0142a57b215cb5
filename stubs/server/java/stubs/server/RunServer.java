/*
 * Stands in for the school-running backend (API host and H5 host), which can't be had here.
 * Test scope only: started in-process on 127.0.0.1 at a free port. Speaks the app's own protocol,
 * as the app's API interfaces and dalradex.sdk.http send and read it: JSON bodies of strings from
 * form POSTs, JSON bodies from @Body POSTs, multipart for file/upload, GET queries; answers
 * {code, message, data} with HTTP 200;
 * AES fields as dalradex.sdk.http.util.AesUtils does. The state and the work are in RunBackend.
 */
package stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class RunServer {
    /** The fields the app encrypts in requests and decrypts in form-POST responses. */
    static final List<String> CRYPTED = Arrays.asList("phone", "userName", "schoolName", "studentNumber");
    static final String IV = "01234ABCDEF56789";

    private final HttpServer http;
    private final ExecutorService pool;
    private final String key;
    private final JSONObject seed;
    private volatile RunBackend backend;
    private static RunServer shared;
    private final String base;
    private final byte[] apk;

    /** Data file: system property stubs.server.data, default stubs/server/data/schools.json; AES key: stubs.server.aesKey. */
    public static RunServer start() {
        try {
            return new RunServer(new File(System.getProperty("stubs.server.data", "stubs/server/data/schools.json")),
                    System.getProperty("stubs.server.aesKey", "CRYPTO_KEY_PLACEHOLDER"));
        } catch (IOException e) {
            throw new IllegalStateException("RunServer failed to start", e);
        }
    }

    private RunServer(File data, String key) throws IOException {
        this.key = key;
        seed = JSON.parseObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        backend = new RunBackend(seed, base);
        apk = buildApk(seed.getJSONObject("version").getString("newVersion"));
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "RunServer");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        log("listening on " + base + " (data " + data.getPath() + ")");
    }

    /**
     * One server per class loader (a Robolectric sandbox keeps the app's static service proxies, bound to the
     * first URL they read), started on first use; call reset() to start a test from the data file's state.
     */
    public static synchronized RunServer shared() {
        if (shared == null) shared = start();
        return shared;
    }

    /** Drops users' logins, codes, runs, files and feedback: the state loaded from the data file again. */
    public void reset() {
        backend = new RunBackend(seed, base);
        log("reset");
    }

    /** The value for ServerSettings.setApiUrl: scheme, host and port, no trailing slash (paths start with "/"). */
    public String baseUrl() { return base; }

    /** The value for ServerSettings.setH5Url; the same host serves the H5 pages. */
    public String h5Url() { return base; }

    /** The last SMS code sent to the phone (also printed to the log), or null. */
    public String lastCode(String phone) { return backend.lastCode(phone); }

    /** The feedback texts received so far, oldest first. */
    public List<String> feedback() { return backend.feedback(); }

    /** The reviewer's decision on an appealed run (status 4): approved gives 6, rejected gives 5 with the reason. */
    public boolean resolveAppeal(String runRecordCode, boolean approved, String reason) {
        return backend.resolveAppeal(runRecordCode, approved, reason);
    }

    /** Moves a finished run's start and end the given days back: a history of runs on earlier days. */
    public boolean backdate(String runRecordCode, int days) { return backend.backdate(runRecordCode, days); }

    public void stop() {
        synchronized (RunServer.class) {
            if (shared == this) shared = null;
        }
        http.stop(0);
        pool.shutdownNow();
        log("stopped");
    }

    static void log(String line) { System.out.println("[RunServer] " + line); }

    // ---- crypto, as AesUtils: AES-256-CBC, key bytes zero-padded/cut to 32, fixed IV, Base64 ----

    static String aes(int mode, String text, String key) {
        try {
            byte[] k = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 32);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            if (mode == Cipher.ENCRYPT_MODE) return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/run-front/file/get/") && "GET".equals(method)) {
                RunBackend.StoredFile f = backend.file(path.substring("/run-front/file/get/".length()));
                if (f == null) {
                    send(ex, 404, "text/plain;charset=UTF-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, f.contentType, f.bytes);
                }
            } else if (path.startsWith("/download/") && path.endsWith(".apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk);
            } else if (path.startsWith("/h5/")) {
                String page = backend.h5Page(path, query(ex.getRequestURI().getRawQuery()));
                send(ex, page == null ? 404 : 200, "text/html;charset=UTF-8",
                        (page == null ? "<html><body>404</body></html>" : page).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/run-front/")) {
                api(ex, path, method);
            } else {
                send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            log("error " + ex.getRequestURI() + ": " + t);
            t.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, String method) throws IOException {
        JSONObject params = new JSONObject();
        Map<String, RunBackend.StoredFile> files = new HashMap<>();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        boolean multipart = type.toLowerCase().startsWith("multipart/");
        if ("GET".equals(method)) {
            params.putAll(query(ex.getRequestURI().getRawQuery()));
        } else {
            byte[] body = readAll(ex.getRequestBody());
            if (multipart) {
                multipart(body, type, params, files);
            } else if (body.length > 0) {
                params.putAll(JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
            }
        }
        String e = ex.getRequestHeaders().getFirst("e");
        if (e != null && !e.isEmpty() && !"0".equals(e)) {
            for (String f : CRYPTED) {
                Object v = params.get(f);
                String plain = v instanceof String ? aes(Cipher.DECRYPT_MODE, (String) v, key) : null;
                // the app resends a form once in plain text (with the same headers) when an answer can't be read
                if (plain != null && !plain.isEmpty()) params.put(f, plain);
            }
        }
        String token = "GET".equals(method) ? null : ex.getRequestHeaders().getFirst("Authorization");
        JSONObject answer = backend.call(path.substring("/run-front/".length()), params, files, token);
        Object data = answer.get("data");
        if (!"GET".equals(method) && !multipart && data instanceof JSONObject) {
            // EncryptInterceptor decrypts these keys at the top level of data in every form-POST answer
            JSONObject copy = new JSONObject((JSONObject) data);
            for (String f : CRYPTED) if (copy.get(f) != null) copy.put(f, aes(Cipher.ENCRYPT_MODE, copy.get(f).toString(), key));
            // SchoolInfo's getters decrypt schoolName and studentNumber: encrypted in each nested SchoolInfo
            JSONArray infos = new JSONArray();
            if (path.endsWith("/school/pageSchoolList") && copy.get("list") instanceof List) infos.addAll((List<?>) copy.get("list"));
            if (copy.get("schoolInfo") instanceof JSONObject) infos.add(copy.get("schoolInfo"));
            for (Object info : infos) {
                for (String f : Arrays.asList("schoolName", "studentNumber")) {
                    Object v = ((JSONObject) info).get(f);
                    if (v != null) ((JSONObject) info).put(f, aes(Cipher.ENCRYPT_MODE, v.toString(), key));
                }
            }
            answer.put("data", copy);
        }
        log(method + " " + path + " -> " + answer.getIntValue("code") + " " + answer.getString("message"));
        send(ex, 200, "application/json;charset=UTF-8", JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            try {
                map.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (Exception ignore) {
                map.put(pair, "");
            }
        }
        return map;
    }

    /** multipart/form-data: text parts go to params, parts with a filename to files. Bytes kept 1:1 as ISO-8859-1 chars. */
    private static void multipart(byte[] body, String type, JSONObject params, Map<String, RunBackend.StoredFile> files) {
        String boundary = type.replaceAll("(?i).*boundary=\"?([^\";]+).*", "$1");
        String[] parts = new String(body, StandardCharsets.ISO_8859_1).split("(\r\n)?--" + Pattern.quote(boundary));
        for (String part : parts) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                files.put(name.group(1), new RunBackend.StoredFile(content, ct.find() ? ct.group(1) : "application/octet-stream", file.group(1)));
            } else {
                params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    /** A small package file for the version in the data file (an APK is a zip). */
    private static byte[] buildApk(String version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\r\nImplementation-Version: " + version + "\r\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
