/*
 * Retrofit endpoints for sunshine runs: a paged record list, the fences of a school, and
 * submitting an appeal against a run record. All three are form-encoded posts that return RxJava
 * Observables of BaseEntity, and the appeal result is typed as Object.
 */
package run.api;

import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.bean.SunshineRecordListEntity;

import rx.Observable;

import dalradex.sdk.http.BaseEntity;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SunshineRunApi {

    @FormUrlEncoded
    @POST("/run-front/run/pageSunRunRecordList")
    Observable<BaseEntity<SunshineRecordListEntity>> getSunshineRunRecordList(@Field("pageSize")int pageSize, @Field("pageNum")int pageNum);

    /**
     * schoolCode is the only field sent, and the result is a list of fences.
     */
    @FormUrlEncoded
    @POST("/run-front/school/querySchoolFences")
    Observable<BaseEntity<List<GeoFenceDetail>>> getSchoolFences(@Field("schoolCode") String schoolCode);

    /**
     * 阳光跑提交申诉
     */
    @FormUrlEncoded
    @POST("/run-front/run/appealRunRecord")
    Observable<BaseEntity<Object>> appealRunRecord(@Field("runRecordCode") String runRecordCode, @Field("problemContent") String problemContent);
}
