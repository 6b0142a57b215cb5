/*
 * Declares, as a Retrofit interface, the HTTP calls for run records, run counts, appeal lists and
 * feedback. Each method sends a form-encoded POST and returns an RxJava Observable of a BaseEntity
 * wrapper.
 */
package app.run.api2;

import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.SunshineRecordListEntity;
import com.dalradex.mine.bean.SportRecordListEntity;

import rx.Observable;

import dalradex.sdk.http.BaseEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RunApi {

    /**
     * A path with a leading slash resolves against the host of the base URL, so any path segment
     * in that base is dropped.
     */
    @POST("/run-front/run/pageSportList")
    @FormUrlEncoded
    Observable<BaseEntity<SportRecordListEntity>> pageSportList(@Field("timeType") int type, @Field("pageSize") int pageSize, @Field("pageNum") int pageNum);

    @POST("/run-front/run/queryRunRecordCount")
    @FormUrlEncoded
    Observable<BaseEntity<SportStatics>> queryRunRecordCount(@Field("timeType") int type);

    @POST("/run-front/run/pageAppealList")
    @FormUrlEncoded
    Observable<BaseEntity<SunshineRecordListEntity>> pageAppealList(@Field("auditStatus") int type, @Field("pageSize") int pageSize, @Field("pageNum") int pageNum);

    @POST("/run-front/common/feedback")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> submitFeedback(@Field("content") String content);

}
