/*
 * Builds configured OkHttp and Retrofit clients from an HttpClientBuilder and keeps one as a
 * process-wide instance. init stores the builder, creates the instance through create, and copies
 * builder fields into static settings of the converter, error parser, callback and logger classes,
 * so getInstance works only after init. create assembles an OkHttpClient from timeouts, cookie jar
 * and interceptors, then a Retrofit.Builder with an RxJava call adapter and a converter factory.
 * createService puts a base URL on that stored builder and builds a service proxy from it.
 */
package dalradex.sdk.http;

import android.content.Context;

import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dalradex.sdk.http.callback.DataCallback;
import dalradex.sdk.http.converter.GsonConverterFactory;
import dalradex.sdk.http.converter.GsonResponseBodyConverter;
import dalradex.sdk.http.cookie.PersistentCookieJar;
import dalradex.sdk.http.callback2.DialogFactory;
import dalradex.sdk.http.callback2.ResultCallback;
import dalradex.sdk.http.interceptor.DefaultParamsInterceptor;
import dalradex.sdk.http.util.Logger;
import dalradex.sdk.http.result.ErrorMapper;
import dalradex.sdk.http.result.ErrorParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 全局唯一http客户端
 */

public class HttpClient {

    /**
     * Assigned only in init; getInstance throws while it is still null.
     */
    private static HttpClient instance;
    /**
     * Builder from the most recent init call.
     */
    private static HttpClientBuilder config;
    /**
     * Copied from the builder in init; false until init runs.
     */
    public static boolean debug;
    private OkHttpClient okHttpClient;
    /**
     * Shared by every createService call on this client; each call sets its own base URL on it
     * before building.
     */
    private Retrofit.Builder retrofitBuilder;
    private OkHttpClient.Builder okHttpBuilder;

    /**
     * 设置默认拦截器
     */
    private DefaultParamsInterceptor interceptor;

    /**
     * Private, so instances come only from create.
     */
    private HttpClient() {}

    /**
     * 设置默认拦截器
     */
    public synchronized void setInterceptor(DefaultParamsInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public DefaultParamsInterceptor getInterceptor() {
        return interceptor;
    }

    /**
     * Configuration read by create and init. Timeouts are milliseconds, 10000 each by default;
     * retryOnFailure defaults to true.
     */
    public static class HttpClientBuilder {

        /**
         * init copies this into GsonResponseBodyConverter.useParser, which turns on fallback
         * parsing; the builder has no setter for it.
         */
        private boolean retryOnFailure = true;

        /**
         * Handed to GsonConverterFactory.create when no converterFactory is set; if null,
         * responses are parsed by Gson alone.
         */
        private GsonConverterFactory.JsonParser jsonParser;

        private boolean debug = false;

        /**
         * init passes this to DataCallback.setSuccessCodes.
         */
        private int[] retryCodes;

        /**
         * Milliseconds; setConnectTimeout takes an int that widens to this long.
         */
        private long connectTimeout = 10000;
        /**
         * Added in order as application interceptors; the first DefaultParamsInterceptor among
         * them also becomes the client's default interceptor.
         */
        private List<Interceptor> interceptors = new ArrayList<>();
        /**
         * Registered through addNetworkInterceptor in buildOkHttpBuilder.
         */
        private List<Interceptor> networkInterceptors = new ArrayList<>();

        /**
         * init passes this to Logger.setDialogFactory.
         */
        private DialogFactory logger;

        /**
         * init passes this to Logger.setResultCallback.
         */
        private ResultCallback loggerConfig;

        /**
         * Used as the cookie jar only while context is null; with a context, the persistent jar
         * replaces it.
         */
        private CookieJar cookieJar;

        private Context context;

        private long readTimeout = 10000;

        private long writeTimeout = 10000;

        /**
         * init assigns this to ErrorParser.errorMapper.
         */
        private ErrorMapper cache;
        /**
         * When set, create uses it instead of the default GsonConverterFactory.
         */
        private Converter.Factory converterFactory;

        public HttpClientBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public HttpClientBuilder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public HttpClientBuilder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public HttpClientBuilder setDialogFactory(DialogFactory logger) {
            this.logger = logger;
            return this;
        }

        public HttpClientBuilder setResultCallback(ResultCallback loggerConfig) {
            this.loggerConfig = loggerConfig;
            return this;
        }

        public HttpClientBuilder setContext(Context context) {
            // Keeps the application context rather than a short-lived one; a null context throws
            // NullPointerException here.
            this.context = context.getApplicationContext();
            return this;
        }

        public HttpClientBuilder setConverterFactory(Converter.Factory converterFactory) {
            this.converterFactory = converterFactory;
            return this;
        }
    }

    private static synchronized OkHttpClient.Builder buildOkHttpBuilder(HttpClientBuilder builder) {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

        // 接口超时时间设置
        okHttpBuilder.connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS);
        okHttpBuilder.readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS);
        // 保持连接池
        okHttpBuilder.connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));
        okHttpBuilder.writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS);
        // 设置cookie jar
        if (builder.cookieJar != null) {
            okHttpBuilder.cookieJar(builder.cookieJar);
        }
        // 默认cookie 使用内置相关配置
        if (builder.context != null) {
            // Set after the custom jar, and OkHttp keeps only the last jar set, so with a context
            // this persistent jar wins.
            okHttpBuilder.cookieJar(new PersistentCookieJar(builder.context.getApplicationContext()));
        }
        // 添加拦截器
        if (builder.interceptors != null && builder.interceptors.size() > 0) {
            for (Interceptor interceptor : builder.interceptors) {
                okHttpBuilder.addInterceptor(interceptor);
            }
        }

        // 设置默认网络访问拦截器
        if (builder.networkInterceptors != null && builder.networkInterceptors.size() > 0) {
            for (Interceptor interceptor : builder.networkInterceptors) {
                okHttpBuilder.addNetworkInterceptor(interceptor);
            }
        }

        return okHttpBuilder;
    }

    /**
     * 获取默认拦截器
     */
    private static synchronized DefaultParamsInterceptor findInterceptor(HttpClientBuilder builder) {
        // Returns the first match in list order, or null when none was added.
        for (Interceptor interceptor : builder.interceptors) {
            if (interceptor instanceof DefaultParamsInterceptor) {
                return ((DefaultParamsInterceptor) interceptor);
            }
        }
        return null;
    }

    /**
     * 初始化接口
     */
    public static void init(HttpClientBuilder builder) {
        // The config is stored and the client built first. The static settings below are global
        // and replace those of any earlier init call.
        config = builder;
        // 部分配置生效
        instance = create(builder);
        ErrorParser.errorMapper = builder.cache;
        // The builder's retryOnFailure value decides whether GsonResponseBodyConverter wraps
        // parsing in its fallbacks.
        GsonResponseBodyConverter.useParser = builder.retryOnFailure;
        debug = builder.debug;
        DataCallback.setSuccessCodes(builder.retryCodes);
        Logger.setDialogFactory(builder.logger);
        Logger.setResultCallback(builder.loggerConfig);
    }

    /**
     * 获取http客户端
     */
    public static HttpClient getInstance() {
        // Fails fast instead of returning null when init has not run.
        if (instance == null) {
            throw new RuntimeException("ExRetrofitClient has not been initialized,call init(Builder builder) firse");
        }
        return instance;
    }


    /**
     * 构造客户端
     */
    public static synchronized HttpClient create(HttpClientBuilder builder) {
        // Returns a new client on every call and leaves the singleton untouched; only init stores
        // one.
        HttpClient httpClient = new HttpClient();
        // 拦截器处理
        httpClient.setInterceptor(findInterceptor(builder));
        // OkHttpClient
        httpClient.okHttpBuilder = buildOkHttpBuilder(builder);
        // Built once per create; every Retrofit made by createService shares this client's
        // connection pool and interceptors.
        httpClient.okHttpClient = httpClient.okHttpBuilder.build();
        // retrofit
        Retrofit.Builder rBuilder = new Retrofit.Builder();
        // Lets service methods return rx.Observable, which LifecycleObservable can then schedule
        // and bind.
        rBuilder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        rBuilder.client(httpClient.okHttpClient);
        httpClient.retrofitBuilder = rBuilder;
        Converter.Factory converterFactory;
        // A supplied factory fully replaces the Gson one, so jsonParser is ignored in that case.
        if(builder.converterFactory != null) {
            converterFactory = builder.converterFactory;
        } else {
            converterFactory = GsonConverterFactory.create(builder.jsonParser);
        }
        httpClient.retrofitBuilder.addConverterFactory(converterFactory);
        return httpClient;
    }

    /**
     * 创建服务
     */
    public <T> T createService(String baseUrl, Class<T> clazz) {
        // This is the same builder object on each call, so baseUrl overwrites the value left by
        // any earlier call before a new Retrofit is built.
        Retrofit.Builder builder = retrofitBuilder;
        // Retrofit.Builder.baseUrl throws IllegalArgumentException for a URL whose path does not
        // end in a slash.
        builder.baseUrl(baseUrl);
        Retrofit retrofit = builder.build();
        return retrofit.create(clazz);
    }
}
