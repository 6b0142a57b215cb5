/*
 * Declares the Retrofit endpoints for running: record counts and detail, starting and finishing
 * free runs, finishing a sunshine run, finding an unfinished run, and uploading step, run and pace
 * records. Each call returns an RxJava Observable of a BaseEntity that wraps the typed result.
 * Form-encoded methods send their arguments as form fields. Body methods send a RequestBody the
 * caller has already built.
 */
package run.api;

import com.alibaba.fastjson.JSONObject;
import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.UnfinishedRunning;
import com.dalradex.running.bean.RunningDetailEntity;

import okhttp3.RequestBody;

import rx.Observable;

import dalradex.sdk.http.BaseEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RunApi {

    /**
     * Both ints are posted as form fields exactly as given; nothing here checks their range.
     */
    @FormUrlEncoded
    @POST("/run-front/run/queryRunRecordCount")
    Observable<BaseEntity<SportStatics>> getRunRecordCount(@Field("timeType") int timeType, @Field("sportType")int sportType);

    @POST("/run-front/run/finishSunRun")
    Observable<BaseEntity<JSONObject>> finishSunRun(@Body RequestBody body);

    @FormUrlEncoded
    @POST("/run-front/run/runRecordDetail")
    Observable<BaseEntity<RunningDetailEntity>> getRunRecordDetail(@Field("runRecordCode")String runRecordCode);

    /**
     * 开始跑步
     */
    @FormUrlEncoded
    @POST("/run-front/run/startFreeRun")
    Observable<BaseEntity<JSONObject>> startFreeRun(@FieldMap Map<String, String> map);

    /**
     * 结束跑步
     */
    @POST("/run-front/run/finishFreeRun")
    Observable<BaseEntity<JSONObject>> finishFreeRun(@Body RequestBody body);

    /**
     * 查询未完成的跑步
     */
    @FormUrlEncoded
    @POST("/run-front/run/queryUnFinishRun")
    Observable<BaseEntity<UnfinishedRunning>> queryUnfinishedRun(@FieldMap Map<String, String> map);

    /**
     * 步数统计上传
     */
    @POST("/run-front/run/uploadStepsRecord")
    Observable<BaseEntity<JSONObject>> uploadStepsRecord(@Body RequestBody body);

    /**
     * As with the other body-based uploads, the caller supplies the RequestBody and its media
     * type.
     */
    @POST("/run-front/run/uploadRunRecord")
    Observable<BaseEntity<JSONObject>> uploadRunRecord(@Body RequestBody body);

    @POST("/run-front/run/uploadPaceRecord")
    Observable<BaseEntity<JSONObject>> uploadPaceRecord(@Body RequestBody body);
}
