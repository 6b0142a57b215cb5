/*
 * Declares the Retrofit service for account endpoints. Each method POSTs a form-encoded body to a
 * path under /run-front, sends the same "e:1" header, and returns an RxJava Observable whose item
 * is the reply wrapped in BaseEntity. AccountRepository builds the only instance shown and
 * supplies the field values.
 */
package api;

import com.dalradex.common.bean.UserInfo;
import com.dalradex.login.bean.SchoolListEntity;
import com.dalradex.login.bean.SendMsgEntity;

import rx.Observable;

import dalradex.sdk.http.BaseEntity;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 账户相关接口
 */

public interface AccountApi {

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @Headers("e:1")
    @POST("/run-front/account/getAuthCode")
    Observable<BaseEntity<SendMsgEntity>> sendAuthCode(@FieldMap Map<String, String> params);


    /**
     * 登录
     */
    @FormUrlEncoded
    @Headers("e:1")
    @POST("/run-front/account/login")
    Observable<BaseEntity<UserInfo>> login(@FieldMap Map<String, String> params);

    /**
     * 查询学校
     */
    @FormUrlEncoded
    @Headers("e:1")
    @POST("/run-front/school/pageSchoolList")
    Observable<BaseEntity<SchoolListEntity>> querySchools(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @Headers("e:1")
    @POST("/run-front/account/register")
    Observable<BaseEntity<UserInfo>> register(@Field("phone") String userPhone, @Field("schoolCode") String schoolCode,
                                     @Field("userName") String userName, @Field("studentNumber") String studentNumber);
}
