/*
 * Keeps the process-wide server addresses, port, session token and device id in static fields.
 * These stay empty or zero until EnvConfig.changeEnv or the setters fill them.
 */
package app.settings;

import app.storage.EnvConfig;

public class ServerSettings {
    public static String apiUrl = "";
    public static String h5Url = "";

    public static String sessionToken = "";
    public static String deviceId = "";

    public static int port = 0;


    public static void setApiUrl(String apiUrl) {
        ServerSettings.apiUrl = apiUrl;
    }

    public static void setH5Url(String h5Url) {
        ServerSettings.h5Url = h5Url;
    }

    public static void setDeviceId(String deviceId) {
        ServerSettings.deviceId = deviceId;
    }

    public static void setSessionToken(String sessionToken) {
        ServerSettings.sessionToken = sessionToken;
    }

    public static void setPort(int port) {
        ServerSettings.port = port;
    }


    /**
     * Switching to env 9 also clears the token and device id and sets the port to 8087.
     */
    public static void resetEnv() {
        EnvConfig.changeEnv(9);
    }

}
