package run.api;

import com.alibaba.fastjson.JSONObject;
import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.UnfinishedRunning;
import com.dalradex.running.bean.RunningDetailEntity;

import g.O;

import h.i;

import dalradex.sdk.http.BaseEntity;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RunApi {

    /**
     * Both filters are sent as int form fields, not as a request body.
     */
    @FormUrlEncoded
    @POST("/run-front/run/queryRunRecordCount")
    i<BaseEntity<SportStatics>> getRunRecordCount(@Field("timeType") int timeType, @Field("sportType")int sportType);

    /**
     * No FormUrlEncoded here: the body object is sent as the whole request.
     */
    @POST("/run-front/run/finishSunRun")
    i<BaseEntity<JSONObject>> finishSunRun(@Body O body);

    /**
     * The detail is looked up by the record code alone.
     */
    @FormUrlEncoded
    @POST("/run-front/run/runRecordDetail")
    i<BaseEntity<RunningDetailEntity>> getRunRecordDetail(@Field("runRecordCode")String runRecordCode);

    /**
     * 开始跑步
     */
    @FormUrlEncoded
    @POST("/run-front/run/startFreeRun")
    i<BaseEntity<JSONObject>> startFreeRun(@FieldMap Map<String, String> map);

    /**
     * 结束跑步
     */
    @POST("/run-front/run/finishFreeRun")
    i<BaseEntity<JSONObject>> finishFreeRun(@Body O body);

    /**
     * 查询未完成的跑步
     */
    @FormUrlEncoded
    @POST("/run-front/run/queryUnFinishRun")
    i<BaseEntity<UnfinishedRunning>> queryUnfinishedRun(@FieldMap Map<String, String> map);

    /**
     * 步数统计上传
     */
    @POST("/run-front/run/uploadStepsRecord")
    i<BaseEntity<JSONObject>> uploadStepsRecord(@Body O body);

    /**
     * Route and pace uploads use the same body-only form as finishSunRun.
     */
    @POST("/run-front/run/uploadRunRecord")
    i<BaseEntity<JSONObject>> uploadRunRecord(@Body O body);

    @POST("/run-front/run/uploadPaceRecord")
    i<BaseEntity<JSONObject>> uploadPaceRecord(@Body O body);
}
