package dalradex.sdk.http;

/**
 * Values the default-params interceptor adds to every request, and the token it sends as the
 * Authorization header. The fields are changed in place at login, logout and time sync.
 */
public class AppConfig {
    public long timeOffset;
    public String token;
    public String userId;
    public String appVersion;
    public String buildVersion;
    public String deviceId;
    public String platform;
    public String modelName;
    public String systemVersion;
    public String appCode;

    /**
     * The first argument (the app passes "") is not read by any request.
     */
    public AppConfig(String channel, long timeOffset, String token, String userId, String appVersion,
                     String buildVersion, String deviceId, String platform, String modelName,
                     String systemVersion, String appCode) {
        this.timeOffset = timeOffset;
        this.token = token;
        this.userId = userId;
        this.appVersion = appVersion;
        this.buildVersion = buildVersion;
        this.deviceId = deviceId;
        this.platform = platform;
        this.modelName = modelName;
        this.systemVersion = systemVersion;
        this.appCode = appCode;
    }
}
