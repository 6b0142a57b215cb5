/*
 * Stores app-wide settings in a cache named AppConfigStorage, built on an MmkvStorage with a
 * CipherAdapter. Location and common config are also kept in static fields that load on their
 * first read. Every method except the time offset accessors looks up the cache by the name init
 * registers, so init must run first. The time offset lives only in memory and reads 0 until it is
 * set.
 */
package app.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.dalradex.common.bean.CommonConfig;

import app.cache.api.CacheRegistry;
import app.cache.impl.CipherAdapter;
import app.cache.mmkv.MmkvStorage;

import dalradex.sdk.map.lib_base.HCJAddressInfo;

public class AppConfigStorage {
    private static HCJAddressInfo location;
    private static long timeOffset;
    private static CommonConfig commonConfig;

    public static void init(Context context) {
        CacheRegistry.create("AppConfigStorage", new MmkvStorage(context, "AppConfigStorage"), new CipherAdapter());
    }

    public static void setLaunchShown(boolean has) {
        CacheRegistry.get("AppConfigStorage").put("key_has_show_launch", has);
    }

    /**
     * Gson parses an empty stored string to null, so a new empty HCJAddressInfo is cached in
     * memory but never written back.
     */
    public static HCJAddressInfo getLocation() {
        if (location == null) {
            String locationStr = CacheRegistry.get("AppConfigStorage").get("key_location", "");
            location = new Gson().fromJson(locationStr, HCJAddressInfo.class);
        }
        if (location == null)
            location = new HCJAddressInfo();
        return location;
    }

    public static String getShowedVersion() {
        return CacheRegistry.get("AppConfigStorage").get("key_showed_version", "");
    }

    public static long getTimeOffset() {
        return timeOffset;
    }


    public static boolean isLaunchShown() {
        return CacheRegistry.get("AppConfigStorage").get("key_has_show_launch", false);
    }

    public static boolean isStatementAgreed() {
        return CacheRegistry.get("AppConfigStorage").get("key_agree_statement", false);
    }

    /**
     * A null config is ignored, so this method cannot clear the stored config.
     */
    public static void setCommonConfig(CommonConfig config) {
        if (config == null)
            return;
        commonConfig = config;
        CacheRegistry.get("AppConfigStorage").put("key_common_config", new Gson().toJson(config));
    }

    /**
     * Reads the stored key_env, or 0 when it is unset, and is kept apart from EnvConfig's
     * in-memory current env.
     */
    public static int getEnv() {
        return CacheRegistry.get("AppConfigStorage").get("key_env", 0);
    }

    /**
     * Unlike getLocation, a failed parse returns a fresh CommonConfig without caching it, so later
     * calls read storage again until setCommonConfig runs.
     */
    public static CommonConfig getCommonConfig() {
        if (commonConfig == null) {
            String configStr = CacheRegistry.get("AppConfigStorage").get("key_common_config", "");
            commonConfig = new Gson().fromJson(configStr, CommonConfig.class);
            if (commonConfig == null)
                return new CommonConfig();
        }
        return commonConfig;
    }



    /**
     * A null address is stored as an empty string, which getLocation later turns into an empty
     * HCJAddressInfo.
     */
    public static void setLocation(HCJAddressInfo address) {
        location = address;
        CacheRegistry.get("AppConfigStorage").put("key_location", address == null ? "" : new Gson().toJson(address));
    }
    public static void setTimeOffset(long offset) {
        timeOffset = offset;
    }

    public static void setStatementAgreed(boolean has) {
        CacheRegistry.get("AppConfigStorage").put("key_agree_statement", has);
    }
    public static void setShowedVersion(String version) {
        CacheRegistry.get("AppConfigStorage").put("key_showed_version", version);
    }


    public static void setEnv(int env) {
        CacheRegistry.get("AppConfigStorage").put("key_env", env);
    }
}
