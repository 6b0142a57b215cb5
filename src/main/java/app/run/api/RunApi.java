/*
 * Declares the run service's HTTP endpoints as Retrofit method signatures. Each one is a POST that
 * yields an rx Observable of a BaseEntity wrapping the typed result. Most send form fields. The
 * two finish calls instead take a ready-built RequestBody, so the caller chooses the encoding and
 * the media type.
 */
package app.run.api;

import com.alibaba.fastjson.JSONObject;
import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.StartRunEntity;
import com.dalradex.common.bean.SunshineRunningDetail;
import com.dalradex.common.bean.UnfinishedRunning;

import okhttp3.RequestBody;

import rx.Observable;

import dalradex.sdk.http.BaseEntity;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RunApi {

    /**
     * Paths begin with "/", so Retrofit resolves them against the host of the base URL and drops
     * any path that URL carries.
     */
    @FormUrlEncoded
    @POST("/run-front/run/queryRunRecordCount")
    Observable<BaseEntity<SportStatics>> queryRunRecordCount(@Field("timeType") int timeType);

    /**
     * Uses the same path as queryRunRecordCount and differs only by the extra sportType form
     * field.
     */
    @FormUrlEncoded
    @POST("/run-front/run/queryRunRecordCount")
    Observable<BaseEntity<SportStatics>> queryRunRecordCountBySportType(@Field("timeType") int timeType, @Field("sportType") int sportType);

    @POST("/run-front/run/finishSunRun")
    Observable<BaseEntity<JSONObject>> finishSunRun(@Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("/run-front/school/querySchoolFences")
    Observable<BaseEntity<List<GeoFenceDetail>>> querySchoolFences(@Field("schoolCode") String schoolCode);

    /**
     * Returns BaseEntity with no type argument, so any payload arrives untyped.
     */
    @FormUrlEncoded
    @POST("/run-front/run/checkSunRunConfig")
    Observable<BaseEntity> checkSunRunConfig(@Field("schoolCode") String schoolCode,
                                    @Field("subSchoolCode") String subSchoolCode);

    @FormUrlEncoded
    @POST("/run-front/run/startSunRun")
    Observable<BaseEntity<StartRunEntity>> startSunRun(@Field("schoolCode") String schoolCode,
                                              @Field("subSchoolCode") String subSchoolCode,
                                              @Field("lat") double lat,
                                              @Field("lng") double lng);

    @FormUrlEncoded
    @POST("/run-front/run/startFreeRun")
    Observable<BaseEntity<JSONObject>> startFreeRun(@FieldMap Map<String, String> parameters);

    @POST("/run-front/run/finishFreeRun")
    Observable<BaseEntity<JSONObject>> finishFreeRun(@Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("/run-front/run/queryUnFinishRun")
    Observable<BaseEntity<UnfinishedRunning>> queryUnFinishRun(@FieldMap Map<String, String> parameters);

    @FormUrlEncoded
    @POST("/run-front/run/querySunRunAbstractInfo")
    Observable<BaseEntity<SunshineRunningDetail>> querySunRunAbstractInfo(@FieldMap Map<String, String> parameters);

}
