/*
 * Builds request bodies for the user-related server calls and forwards each one to a shared
 * RunService proxy, returning that proxy's Observable as is. The proxy is created on the first
 * call of any method and reused after that. Only updateUserInfo and uploadAvatar shape their
 * input. The other methods pass an empty map or no arguments.
 */
package app.api2;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dalradex.common.bean.CommonConfig;
import com.dalradex.common.bean.UserInfo;
import com.dalradex.common.bean.VersionUpgrade;

import app.api.RunService;
import app.settings.ServerSettings;
import app.util.NumberUtils;

import okhttp3.MultipartBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.HttpClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UserApi {

    /**
     * Shared by all UserApi instances. It is volatile so that a thread which sees it non-null also
     * sees the fully built proxy.
     */
    private static volatile RunService apiService;

    /**
     * Double-checked locking. The outer check skips the lock once the proxy exists, and the inner
     * check stops two racing threads from both creating it.
     */
    private static RunService getApiService() {
        if (apiService == null) {
            synchronized (RunService.class) {
                if (apiService == null) {
                    apiService = HttpClient.getInstance().createService(ServerSettings.apiUrl, RunService.class);
                }
            }
        }
        return apiService;
    }

    /**
     * Sends only fields that carry a value. Weights or heights of zero or less, and null or empty
     * strings, are left out of the map, so updateUserInfo(0, 175, null, null, null) sends only
     * height. Weight is formatted with NumberUtils.formatDecimal(…, 1) and height with
     * NumberUtils.formatDecimal(…, 0).
     */
    public Observable<BaseEntity<Object>> updateUserInfo(double weight, double height, String nickName, String slogan, String avatar) {
        Map<String, String> body = new HashMap<>();
        if (weight > 0) {
            body.put("weight", NumberUtils.formatDecimal(weight, 1));
        }
        if (height > 0) {
            body.put("height", NumberUtils.formatDecimal(height, 0));
        }
        if (!TextUtils.isEmpty(nickName)) {
            body.put("nickName", nickName);
        }
        if (!TextUtils.isEmpty(slogan)) {
            body.put("slogan", slogan);
        }
        if (!TextUtils.isEmpty(avatar)) {
            body.put("avatar", avatar);
        }

        return getApiService().updateUser(body);
    }

    public Observable<BaseEntity<UserInfo>> getUserInfo() {
        Map<String, String> body = new HashMap<>();
        return getApiService().queryUserInfo(body);
    }

    public Observable<BaseEntity<Object>> getEmptyResponse() {
        HashMap<String, String> params = new HashMap<>();
        return getApiService().logout(params);
    }

    public Observable<BaseEntity<JSONObject>> getJsonResult() {
        return getApiService().syncTime();
    }

    /**
     * 版本更新
     */
    public Observable<BaseEntity<VersionUpgrade>> getVersionUpgrade() {
        Map map = new HashMap();
        return getApiService().checkUpdate(map);
    }

    /**
     * 获取app 配置
     */
    public Observable<BaseEntity<CommonConfig>> getAppConfig() {
        return getApiService().getConfig();
    }

    /**
     * 上传图片文件
     * @param param 上传的参数
     * @param file 上传的文件
     */
    public Observable<BaseEntity<JSONObject>> uploadAvatar(int param, File file) {
        // Wraps the file as an image/png body, then places it in a multipart part under the form
        // field name file, using the file's own name as the upload filename.
        final RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        final MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        return getApiService().uploadFile(param, body);
    }

    public Observable<BaseEntity<Object>> submitForm(String runningId, int cityId, String formName) {
        return getApiService().uploadAsyncRecord(runningId, cityId, formName);
    }
}
