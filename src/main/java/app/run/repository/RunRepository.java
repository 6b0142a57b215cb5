/*
 * Wraps RunApi so callers get Observables without building the Retrofit service or the request
 * bodies themselves. One RunApi is created lazily on first use and shared by all RunRepository
 * instances. Each method forwards to it: the finish calls turn maps into a JSON body, the
 * parameterless queries send an empty form map, and starting a free run builds its string fields.
 */
package app.run.repository;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.StartRunEntity;
import com.dalradex.common.bean.SunshineRunningDetail;
import com.dalradex.common.bean.UnfinishedRunning;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.HttpClient;

import app.run.api.RunApi;
import app.settings.ServerSettings;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RunRepository {

    /**
     * volatile so that a thread which sees a non-null value in the unlocked check also sees the
     * fully built service.
     */
    private static volatile RunApi api;

    /**
     * Double-checked locking: the lock is taken only while api is still null.
     * ServerSettings.apiUrl is read once, so a later change to that URL never reaches the cached
     * service.
     */
    private static RunApi getApi() {
        if (api == null) {
            synchronized (RunRepository.class) {
                // Checked again under the lock because another thread may have created the service
                // between the first check and acquiring the lock.
                if (api == null) {
                    api = HttpClient.getInstance().createService(ServerSettings.apiUrl, RunApi.class);
                }
            }
        }
        return api;
    }

    public Observable<BaseEntity<SportStatics>> queryRunRecordCount(int timeType) {
        return getApi().queryRunRecordCount(timeType);
    }

    /**
     * A fresh empty map means the form request carries no fields.
     */
    public Observable<BaseEntity<SunshineRunningDetail>> querySunRunAbstractInfo() {
        return getApi().querySunRunAbstractInfo(new HashMap<String, String>());
    }

    public Observable<BaseEntity<List<GeoFenceDetail>>> querySchoolFences(String schoolCode) {
        return getApi().querySchoolFences(schoolCode);
    }

    /**
     * fastjson turns the map into a JSON object string such as {"a":1}, sent with a JSON UTF-8
     * media type. An empty map gives {}.
     */
    public Observable<BaseEntity<JSONObject>> finishSunRun(Map<String, Object> parameters) {
        String s = JSON.toJSONString(parameters);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        return getApi().finishSunRun(body);
    }

    public Observable<BaseEntity> checkSunRunConfig(String schoolCode, String subSchoolCode) {
        return getApi().checkSunRunConfig(schoolCode, subSchoolCode);
    }

    public Observable<BaseEntity<StartRunEntity>> startSunRun(String schoolCode, String subSchoolCode, double lat, double lng) {
        return getApi().startSunRun(schoolCode, subSchoolCode, lat, lng);
    }

    public Observable<BaseEntity<UnfinishedRunning>> queryUnFinishRun() {
        return getApi().queryUnFinishRun(new HashMap<String, String>());
    }

    public Observable<BaseEntity<JSONObject>> finishFreeRun(Map<String, Object> parameters) {
        String s = JSON.toJSONString(parameters);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        return getApi().finishFreeRun(body);

    }

    public Observable<BaseEntity<SportStatics>> queryRunRecordCountBySportType(int timeType, int sportType) {
        return getApi().queryRunRecordCountBySportType(timeType, sportType);
    }

    /**
     * Coordinates go through BigDecimal.valueOf, which uses Double.toString, so 39.9042 becomes
     * "39.9042". Each aim is added only when it is non-zero. For example, aimDistance 5000 with
     * aimDuration 0 and aimCalorie 0 sends only lat, lng and aimDistance. Negative aims are still
     * sent.
     */
    public Observable<BaseEntity<JSONObject>> startFreeRun(double lat, double lng,
                                                  long aimDistance, long aimDuration, int aimCalorie) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("lat", BigDecimal.valueOf(lat).toString());
        parameters.put("lng", BigDecimal.valueOf(lng).toString());
        if (aimDistance != 0) {
            parameters.put("aimDistance", String.valueOf(aimDistance));
        }
        if (aimDuration != 0) {
            parameters.put("aimDuration", String.valueOf(aimDuration));
        }
        if (aimCalorie != 0) {
            parameters.put("aimCalorie", String.valueOf(aimCalorie));
        }
        return getApi().startFreeRun(parameters);
    }
}
