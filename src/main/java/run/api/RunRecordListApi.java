/*
 * Retrofit endpoint for paging through free-run records: pageSize and pageNum are posted as form
 * fields, and the page comes back as a SunshineRecordListEntity inside a BaseEntity Observable.
 */
package run.api;

import com.dalradex.common.bean.SunshineRecordListEntity;

import rx.Observable;

import dalradex.sdk.http.BaseEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RunRecordListApi {

    @FormUrlEncoded
    @POST("/run-front/run/pageFreeRunRecordList")
    Observable<BaseEntity<SunshineRecordListEntity>> getFreeRunRecordList(@Field("pageSize")int pageSize, @Field("pageNum")int pageNum);
}
