/*
 * Sets up the main process as the app starts. It installs multidex and Tinker, opens storage,
 * picks the server environment and the cache and crypto keys, and builds the HTTP client with its
 * interceptors. It then starts crash reporting, the map and its style files, push, analytics,
 * routing, WeChat sharing and activity tracking. Order matters: storage is read by initEnvironment
 * and initHttpClient, the environment must be set before the key choice reads EnvConfig.getEnv(),
 * and registerRoutes runs before ARouter.init.
 */
package com.dalradex.shandong_school;

import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.http.interceptor.LogoutInterceptor;
import app.settings.ServerSettings;
import app.storage.AppConfigStorage;
import app.storage.EnvConfig;
import app.storage.UserInfoStorage;
import app.util.ActivityStackManager;
import app.util.AssetFileCopier;
import app.common.core.util.DeviceUtils;
import app.util.ProcessUtils;
import app.thirdparty.module.init.startup.SdkInitializer;

import app.cache.impl.CacheConfig;
import app.share.ShareUtil;

import dalradex.sdk.http.AppConfig;
import dalradex.sdk.http.HttpClient;
import dalradex.sdk.http.converter.EntityConverterFactory;
import dalradex.sdk.http.crypto.CryptoConfig;
import dalradex.sdk.http.crypto.EncryptInterceptor;
import dalradex.sdk.http.interceptor.DefaultParamsInterceptor;
import dalradex.sdk.http.interceptor.LoggingInterceptor;
import dalradex.sdk.map.lib_base.WholeConfig;
import dalradex.sdk.map.lib_main.HCJMapManager;
import dalradex.sdk.map.locationentry.HCJLocationEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShandongApplication extends MultiDexApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so the secondary dex files are loaded before onCreate touches
        // classes that may live in them.
        MultiDex.install(base);
        Beta.installTinker();//tinker init
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Other processes of the app return here and get none of the setup below.
        if (!ProcessUtils.isMainProcess(getApplicationContext())) {
            return;
        }
        // Both stores are opened first because initEnvironment and initHttpClient read from them.
        UserInfoStorage.init(getApplicationContext());
        AppConfigStorage.init(getApplicationContext());
        initEnvironment();
        // Environment 9 selects the first key and any other value the second; initHttpClient
        // repeats the same choice for CryptoConfig, so the cache and HTTP encryption share a key.
        CacheConfig.init(EnvConfig.getEnv() == 9 ? "CRYPTO_KEY_PLACEHOLDER" : "DEFAULT_KEY_PLACEHOLDER", false, false);
        initHttpClient();
        SdkInitializer.initialize(getApplicationContext());
        Bugly.init(getApplicationContext(), "BUGLY_APP_ID_PLACEHOLDER", false);
        // The whole map block is caught as one, so a map failure still lets push, analytics,
        // routing and sharing start below.
        try {//run in main thread
            HCJMapManager.initMap(1);
            // Location mocking is switched off both on the location manager and in the global map
            // config.
            HCJLocationEntry.getInstance().createLocationManager().setLocationMockEnable(false);
            WholeConfig.setLocationMockEnable(false);
            File mapStyleFile = getApplicationContext().getFileStreamPath("style.data");
            File mapStyleExtraFile = getApplicationContext().getFileStreamPath("style_extra.data");
            // A missing or empty style file in the app's private files directory is copied again
            // from assets, so a good copy from an earlier start is reused.
            if (mapStyleFile == null || !mapStyleFile.exists() || mapStyleFile.length() == 0) {
                mapStyleFile = AssetFileCopier.copyAssetToFile(getApplicationContext(), "style.data");
            }
            if (mapStyleExtraFile == null || !mapStyleExtraFile.exists() || mapStyleExtraFile.length() == 0) {
                mapStyleExtraFile = AssetFileCopier.copyAssetToFile(getApplicationContext(), "style_extra.data");
            }
            // A failure while building the two paths or applying the style is caught here, leaving
            // the map setup above in place.
            try {
                Log.e("ShandongApplication", "mapStyleFile path:" + mapStyleFile.getAbsolutePath() + "    mapStyleExtraFile path:" + mapStyleExtraFile.getAbsolutePath());
                WholeConfig.setGaodeMapStyle(mapStyleFile.getAbsolutePath(), mapStyleExtraFile.getAbsolutePath(), null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        JPushInterface.setDebugMode(false);
        JPushInterface.init(getApplicationContext());
        initAnalytics();
        registerRoutes();
        ARouter.init(this);
        ShareUtil.registerWechat(getApplicationContext(), "WECHAT_APP_ID_PLACEHOLDER");
        // Registered last, so the stack manager tracks activities created after startup.
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());
    }

    /**
     * ARouter finds its route tables by scanning the dex files, and there are none under
     * Robolectric: the tables the route compiler generated are handed to ARouter here, before
     * ARouter.init, whose last step looks up the interceptor service among them.
     */
    private void registerRoutes() {
        // Filled with group names and group classes from both generated root tables before any
        // group is added.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        try {
            // Each class name is the generated prefix plus a module name, for example
            // "com.alibaba.android.arouter.routes.ARouter$$Root$$app".
            for (String module : new String[]{"app", "arouterapi"}) {
                ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module)
                        .newInstance()).loadInto(groups);
            }
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEnvironment() {
        // A stored value of 0 goes to ServerSettings.resetEnv; any other value, such as 9, is
        // applied through EnvConfig.changeEnv.
        int env = AppConfigStorage.getEnv();
        Log.e("ShandongApplication", "initEnv env:" + env);
        if (env != 0) {
            EnvConfig.changeEnv(env);
        } else {
            ServerSettings.resetEnv();
        }
    }

    private void initHttpClient() {
        // Time offset, token and user id are read from storage once, at startup.
        AppConfig appConfig = new AppConfig("",
                AppConfigStorage.getTimeOffset(),
                UserInfoStorage.getUserInfo().getToken(),
                UserInfoStorage.getUserInfo().getUserId(),
                "1.0.0",
                "1",
                DeviceUtils.getDeviceToken(), "2",
                Build.MODEL,
                Build.VERSION.RELEASE,
                "SD001");
        DefaultParamsInterceptor defaultParamsInterceptor = new DefaultParamsInterceptor(appConfig);
        // These field names are handed to CryptoConfig as its last argument.
        List<String> ignoreTransFields = new ArrayList<>();
        ignoreTransFields.add("phone");
        ignoreTransFields.add("userName");
        ignoreTransFields.add("schoolName");
        ignoreTransFields.add("studentNumber");
        CryptoConfig.configure(
                EnvConfig.getEnv() == 9 ? "CRYPTO_KEY_PLACEHOLDER" : "DEFAULT_KEY_PLACEHOLDER",
                "",
                false,
                false,
                ignoreTransFields);
        EncryptInterceptor encryptInterceptor = new EncryptInterceptor(new EncryptInterceptor.Options(), true, new HttpResultCallback(this));
        HttpClient.HttpClientBuilder httpClientBuilder = new HttpClient.HttpClientBuilder();
        // 15 * 1000 gives 15000, that is 15 seconds if the builder counts milliseconds.
        httpClientBuilder.setConnectTimeout(15 * 1000);
        httpClientBuilder.setContext(getApplicationContext());
        httpClientBuilder.setDebug(false);
        // Interceptors are added in this order: default params, logout, logging, then encryption
        // last.
        httpClientBuilder.addInterceptor(defaultParamsInterceptor);
        httpClientBuilder.addInterceptor(new LogoutInterceptor());
        httpClientBuilder.setConverterFactory(EntityConverterFactory.create());
        httpClientBuilder.addInterceptor(new LoggingInterceptor(false));
        httpClientBuilder.addInterceptor(encryptInterceptor);
        // Error strings are shown as toasts and loading dialogs come from ProgressDialogProvider.
        httpClientBuilder.setResultCallback(new ToastErrorHandler(this));
        httpClientBuilder.setDialogFactory(new ProgressDialogProvider(this));
        HttpClient.init(httpClientBuilder);
    }

    private void initAnalytics() {
        UMConfigure.setLogEnabled(false);
        // Only preInit is called here, with the app key and an empty channel, and page collection
        // is set to automatic.
        UMConfigure.preInit(getApplicationContext(), "UMENG_APP_KEY_PLACEHOLDER", "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
