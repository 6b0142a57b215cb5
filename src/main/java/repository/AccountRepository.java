/*
 * Gives account calls plain Java arguments in place of form maps. Each method builds the form
 * fields and passes them to one AccountApi instance, created on first use from HttpClient and
 * ServerSettings.apiUrl. The Observable from AccountApi is returned as is.
 */
package repository;

import android.text.TextUtils;

import api.AccountApi;

import app.settings.ServerSettings;

import com.dalradex.common.bean.UserInfo;
import com.dalradex.login.bean.SchoolListEntity;
import com.dalradex.login.bean.SendMsgEntity;

import rx.Observable;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.HttpClient;

import java.util.HashMap;
import java.util.Map;

public class AccountRepository {

    /**
     * volatile lets the unlocked null check in getApi see a fully published instance created by
     * another thread.
     */
    private static volatile AccountApi api;

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * creating a service. ServerSettings.apiUrl is read only on that first creation, so later
     * changes to it are not picked up.
     */
    private static AccountApi getApi() {
        if (api == null) {
            synchronized (AccountRepository.class) {
                if (api == null) {
                    api = HttpClient.getInstance().createService(ServerSettings.apiUrl, AccountApi.class);
                }
            }
        }
        return api;
    }

    public Observable<BaseEntity<UserInfo>> register(String userPhone, String schoolCode, String userName, String studentNumber) {
        return getApi().register(userPhone, schoolCode, userName, studentNumber);
    }
    public Observable<BaseEntity<UserInfo>> login(String userPhone, String authCode, String ticket) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", userPhone);
        params.put("authCode", authCode);
        params.put("ticket", ticket);

        return getApi().login(params);
    }

    public Observable<BaseEntity<SendMsgEntity>> sendAuthCode(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        return getApi().sendAuthCode(params);
    }

    public Observable<BaseEntity<SchoolListEntity>> querySchools(String schoolName, int pageIndex) {
        Map<String, String> params = new HashMap<>();
        // A null or empty name leaves the schoolName key out entirely rather than sending an empty
        // value.
        if (!TextUtils.isEmpty(schoolName)) {
            params.put("schoolName", schoolName);
        }
        // Page size is fixed at 10, and pageIndex goes through unchanged, so pageIndex 2 sends
        // pageNum "2" and pageSize "10".
        params.put("pageSize", String.valueOf(10));
        params.put("pageNum", String.valueOf(pageIndex));
        return getApi().querySchools(params);
    }
}
