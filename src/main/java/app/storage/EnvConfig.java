/*
 * Maps an env number to an API and H5 host pair and writes that pair into ServerSettings.
 * currentEnv starts at 9 without touching ServerSettings, so getEnv can report 9 before changeEnv
 * has set any URL.
 */
package app.storage;

import android.util.Log;

import app.settings.ServerSettings;

public class EnvConfig {

    private static int currentEnv = 9;
    public static int getEnv() {
        return currentEnv;
    }


    public static void changeEnv(int env) {
        Log.e("EnvConfig", "changeEnv:" + env);
        String h5Url = "https://pre-mh5.service.example";
        String api_url = "https://mapi.service.example";

        // Envs 4 and 7, and any number without a case, keep the default pair set above, and only 1
        // and 9 replace it.
        switch (env) {
            case 1:
                api_url = "https://192.168.2.167:8181";
                h5Url = "https://192.168.2.167:8181";
                break;
            case 4:
                break;
            case 7:
                break;
            case 9:
                api_url = "https://api.service.example";
                h5Url = "https://mh5.service.example";
                break;
        }
        ServerSettings.setApiUrl(api_url);
        ServerSettings.setH5Url(h5Url);
        // Every switch clears the session token and device id and sets port 8087, whichever env is
        // chosen.
        ServerSettings.setSessionToken("");
        ServerSettings.setDeviceId("");
        ServerSettings.setPort(8087);
        currentEnv = env;
    }

}
