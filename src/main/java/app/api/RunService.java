/*
 * Declares the app's backend calls as a Retrofit interface. Each method maps to a path under
 * /run-front and returns an RxJava Observable that emits the server's BaseEntity wrapper around
 * the typed payload. Form-encoded posts send either named fields or a map the caller builds, and
 * uploadFile is the only multipart call.
 */
package app.api;

import com.alibaba.fastjson.JSONObject;
import com.dalradex.common.bean.CommonConfig;
import com.dalradex.common.bean.UserInfo;
import com.dalradex.common.bean.VersionUpgrade;

import okhttp3.MultipartBody;

import rx.Observable;

import dalradex.sdk.http.BaseEntity;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RunService {

    /**
     * The type value is sent as its own multipart part next to the file, and the result comes back
     * as an untyped JSONObject.
     */
    @Multipart
    @POST("/run-front/file/upload")
    Observable<BaseEntity<JSONObject>> uploadFile(@Part("type") int type,
            @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("/run-front/run/uploadAsyncRecord")
    Observable<BaseEntity<Object>> uploadAsyncRecord(@Field("runRecordCode") String runRecordCode, @Field("sportType") int sportType,
            @Field("recordImgUrl") String imgUrl);

    /**
     * Every key and value in the map is sent as a form field, so the caller decides which
     * parameters go out.
     */
    @FormUrlEncoded
    @POST("/run-front/account/queryUserInfo")
    Observable<BaseEntity<UserInfo>> queryUserInfo(@FieldMap Map<String, String> map);

    @GET("/run-front/common/getConfig")
    Observable<BaseEntity<CommonConfig>> getConfig();

    @FormUrlEncoded
    @POST("/run-front/common/update")
    Observable<BaseEntity<VersionUpgrade>> checkUpdate(@FieldMap Map<String, String> map);

    @GET("/run-front/common/syncTime")
    Observable<BaseEntity<JSONObject>> syncTime();

    @FormUrlEncoded
    @POST("/run-front/account/logout")
    Observable<BaseEntity<Object>> logout(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/run-front/account/updateUser")
    Observable<BaseEntity<Object>> updateUser(@FieldMap Map<String, String> map);

}
