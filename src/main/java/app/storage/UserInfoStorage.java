/*
 * Persists the user's profile, running details, free running statistics and school geofences as
 * JSON strings in a cache named UserInfoStorage, with a static in-memory copy of each. Getters
 * load their copy from storage on first use and fall back to fresh default objects when nothing is
 * stored. Setters update memory and storage together. init must run before anything else, because
 * every method looks up the cache by the name it registers.
 */
package app.storage;

import android.content.Context;

import com.google.gson.Gson;
import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.SunshineRunningDetail;
import com.dalradex.common.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.cache.api.CacheRegistry;
import app.cache.impl.CipherAdapter;
import app.cache.mmkv.MmkvStorage;

public class UserInfoStorage {
    private static UserInfo userInfo;
    private static SunshineRunningDetail sunshineRunningDetail;
    private static SportStatics freeRunningStatics;
    private static List<GeoFenceDetail> schoolGeoFenceList;

    public static void init(Context context) {
        CacheRegistry.create("UserInfoStorage", new MmkvStorage(context, "UserInfoStorage"), new CipherAdapter());
    }

    /**
     * When nothing parses, a default SportStatics is returned but not cached, so each later call
     * reads storage again.
     */
    public static SportStatics getFreeRunningStatics() {
        if (freeRunningStatics == null) {
            String string = CacheRegistry.get("UserInfoStorage").get("keyFreeRunningStatics", "");
            freeRunningStatics = new Gson().fromJson(string, SportStatics.class);
            if (freeRunningStatics == null)
                return new SportStatics();
        }
        return freeRunningStatics;
    }

    /**
     * An empty cached list also triggers a reload. The cached list itself is returned, so when
     * setSchoolGeoFenceList refills it, earlier callers see the change.
     */
    public static List<GeoFenceDetail> getSchoolGeoFenceList() {
        if (schoolGeoFenceList == null || schoolGeoFenceList.isEmpty()) {
            String string = CacheRegistry.get("UserInfoStorage").get("keySchoolGeoFenceList", "");
            schoolGeoFenceList = new Gson().fromJson(string, new GeoFenceListType().getType());
            if (schoolGeoFenceList == null) {
                return new ArrayList<>();
            }
        }
        return schoolGeoFenceList;
    }

    public static SunshineRunningDetail getSunshineRunningDetail() {
        if (sunshineRunningDetail == null) {
            String string = CacheRegistry.get("UserInfoStorage").get("keySunshineRunningDetail", "");
            sunshineRunningDetail = new Gson().fromJson(string, SunshineRunningDetail.class);
            if (sunshineRunningDetail == null)
                return new SunshineRunningDetail();
        }
        return sunshineRunningDetail;
    }

    public static UserInfo getUserInfo() {
        if (userInfo == null) {
            String string = CacheRegistry.get("UserInfoStorage").get("keyUserInfo", "");
            userInfo = new Gson().fromJson(string, UserInfo.class);
            if (userInfo == null)
                return new UserInfo();
        }
        return userInfo;
    }


    public static boolean isLogined() {
        return CacheRegistry.get("UserInfoStorage").get("keyIsLogined", false);
    }

    /**
     * A null user wipes every key in this cache, including keyIsLogined, so isLogined then reads
     * false. A non-null user also marks the session as logged in.
     */
    public static void setUserInfo(UserInfo userInfo) {
        UserInfoStorage.userInfo = userInfo;
        if (userInfo == null) {
            CacheRegistry.get("UserInfoStorage").clearAll();
        } else {
            CacheRegistry.get("UserInfoStorage").put("keyUserInfo", new Gson().toJson(userInfo));
            setLogined(true);
        }
    }

    /**
     * setUserInfo(null) runs first and clears the whole cache. The setters that follow then null
     * the in-memory copies and write empty strings for their keys.
     */
    public static void clear() {
        setUserInfo(null);
        setSunshineRunningDetail(null);
        setSchoolGeoFenceList(null);
        setFreeRunningStatics(null);
    }

    /**
     * Only this flag drives isLogined: setUserInfo sets it to true, and a cleared user wipes it.
     */
    public static void setLogined(boolean isLogined) {
        CacheRegistry.get("UserInfoStorage").put("keyIsLogined",  isLogined);
    }

    public static void setSunshineRunningDetail(SunshineRunningDetail sunshineRunningDetail) {
        UserInfoStorage.sunshineRunningDetail = sunshineRunningDetail;
        CacheRegistry.get("UserInfoStorage").put("keySunshineRunningDetail",  sunshineRunningDetail != null ?  new Gson().toJson(sunshineRunningDetail) : "");
    }

    /**
     * The entries are copied into the one cached list rather than replacing it. An empty result is
     * stored as an empty string, which the getter reads back as no list.
     */
    public static void setSchoolGeoFenceList(List<GeoFenceDetail> list) {
        if (schoolGeoFenceList == null)
            schoolGeoFenceList = new ArrayList<>();
        schoolGeoFenceList.clear();
        if (list != null)
            schoolGeoFenceList.addAll(list);
        CacheRegistry.get("UserInfoStorage").put("keySchoolGeoFenceList",  schoolGeoFenceList.isEmpty() ? "" : new Gson().toJson(schoolGeoFenceList));
    }

    /**
     * A null value is stored as an empty string, so the getter falls back to a fresh SportStatics.
     */
    public static void setFreeRunningStatics(SportStatics freeRunningStatics) {
        UserInfoStorage.freeRunningStatics = freeRunningStatics;
        CacheRegistry.get("UserInfoStorage").put("keyFreeRunningStatics",  UserInfoStorage.freeRunningStatics != null ? new Gson().toJson(UserInfoStorage.freeRunningStatics) : "");
    }
}
