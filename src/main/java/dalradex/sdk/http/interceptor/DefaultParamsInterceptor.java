/*
 * Fills each request's parameter map with a timestamp and with user, app and device fields from
 * AppConfig, adding each key only when the caller did not supply it. transformParams changes the
 * given map in place and returns it, or returns a new map when given null. Config values that are
 * null or empty are sent as empty strings.
 */
package dalradex.sdk.http.interceptor;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import dalradex.sdk.http.AppConfig;

import java.util.HashMap;
import java.util.Map;

public class DefaultParamsInterceptor extends BaseParamsInterceptor {

    /**
     * config must not be null, because buildParams reads its fields on every request.
     */
    public DefaultParamsInterceptor(@NonNull AppConfig config) {
        this.config = config;
    }

    @Override
    protected Map<String, Object> transformParams(Map<String, Object> oldParams) {
        return buildParams(oldParams, config);
    }

    private Map<String, Object> buildParams(Map<String, Object> oldParams, AppConfig config) {
        Map<String, Object> params = oldParams == null ? new HashMap<String, Object>() : oldParams;
        if (!params.containsKey("timestamp")) {
            // The timestamp is the device clock plus config.timeOffset in milliseconds, as a
            // decimal string; a clock of 1000 with an offset of -200 gives "800".
            params.put("timestamp", "" + (System.currentTimeMillis() + config.timeOffset));
        }
        addUserInfo(params, config);
        addAppInfo(params, config);
        addDeviceInfo(params, config);
        return params;
    }

    private void addDeviceInfo(Map params, AppConfig config) {
        putIfAbsent(params, "deviceId", emptyIfNull(config.deviceId));
        putIfAbsent(params, "platform", emptyIfNull(config.platform));
        putIfAbsent(params, "modelName", emptyIfNull(config.modelName));
        putIfAbsent(params, "systemVersion", emptyIfNull(config.systemVersion));
    }

    private void addAppInfo(Map params, AppConfig config) {
        putIfAbsent(params, "appVersion", emptyIfNull(config.appVersion));
        putIfAbsent(params, "buildVersion", emptyIfNull(config.buildVersion));
        putIfAbsent(params,"appCode", emptyIfNull(config.appCode));
    }

    private void addUserInfo(Map params, AppConfig config) {
        putIfAbsent(params, "userId", emptyIfNull(config.userId));
    }

    private static void putIfAbsent(Map map, String key, String value) {
        if (map.containsKey(key)) {
            return;
        }
        map.put(key, value);
    }

    private static String emptyIfNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public AppConfig getConfig() {
        return config;
    }
}
