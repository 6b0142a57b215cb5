/*
 * Describes one geofence through getter and setter pairs, and holds shared constants for fence
 * type, fence status and the result codes of fence operations. Center and radius fit circle
 * fences, while the nested point lists fit polygon fences. The interface is also an IMapReal with
 * type parameters D and T.
 */
package dalradex.sdk.map.adapter.location.model;

import android.app.PendingIntent;

import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.IMapReal;

import java.util.List;

public interface HCJGeoFence<D, T> extends IMapReal<D, T> {
    
    /**
     * Keys are plain, case-sensitive strings, so reading a Bundle with another spelling such as
     * "fenceId" instead of "fenceid" finds nothing. Use these constants instead.
     */
    public static final String BUNDLE_KEY_FENCEID   = "fenceid";
    public static final String BUNDLE_KEY_CUSTOMID  = "customId";
    public static final String BUNDLE_KEY_FENCESTATUS = "event";
    public static final String BUNDLE_KEY_FENCE = "fence";
    public static final String BUNDLE_KEY_LOCERRORCODE = "location_errorcode";

    /**
     * Values for setType and getType, numbered 0 to 3.
     */
    public static final int TYPE_ROUND   = 0;  //圆形围栏
    public static final int TYPE_POLYGON = 1;  //多边形围栏
    public static final int TYPE_AMAPPOI = 2;  //AMap poi的围栏
    public static final int TYPE_DISTRICT= 3;  //行政区县的围栏

    /**
     * Values for setStatus and getStatus. STATUS_UNKNOWN is 0.
     */
    public static final int STATUS_UNKNOWN = 0;  //未知状态
    public static final int STATUS_IN = 1;  //进入围栏内
    public static final int STATUS_OUT = 2;  //离开围栏外
    public static final int STATUS_STAYED = 3;  //围栏内停留
    public static final int STATUS_LOCFAIL = 4;  //定位失败

    /**
     * Success is 0, and the error codes are sparse (1, 4, 5, 7, 8, 16, 17). Compare an errorCode,
     * such as the one passed to onGeoFenceCreateFinished, against these constants instead of
     * testing a range.
     */
    public static final int ADDGEOFENCE_SUCCESS = 0;
    public static final int ERROR_CODE_UNKNOWN = 8;            /** 未知错误 **/
    public static final int ERROR_CODE_INVALID_PARAMETER = 1;  /** 无效参数 **/
    public static final int ERROR_CODE_FAILURE_CONNECTION = 4; /** 网络连接异常 **/
    public static final int ERROR_CODE_FAILURE_AUTH = 7;       /** 鉴权失败 **/
    public static final int ERROR_CODE_FAILURE_PARSER = 5;     /** 解析异常 **/
    public static final int ERROR_CODE_EXISTS = 17;            /** 围栏已存在 **/
    public static final int ERROR_NO_VALIDFENCE = 16;          /** 没有可用的围栏 **/

    // 监听触发的行为，进入，退出，停留
    void setActivatesAction(int activate);
    int getActivatesAction();

    // 围栏触发时使用的PendingIntent及其Action
    void setPendingIntent(PendingIntent pendingIntent);
    String getPendingIntentAction();
    void setPendingIntentAction(String actionName);
    PendingIntent getPendingIntent();

    // 设置多边形围栏的点集合
    void setPointList(List<List<HCJLatLng>> pointList);
    /**
     * Each inner list is a separate sequence of points, so one fence can hold several point lists.
     */
    List<List<HCJLatLng>> getPointList();

    // 设置围栏ID
    void setFenceId(String fenceId);
    String getFenceId();

    // 设置围栏自定义ID；客户端自定义ID
    void setCustomId(String customId);
    String getCustomId();

    // 设置围栏中心点
    void setCenter(HCJLatLng center);
    HCJLatLng getCenter();

    // 设置区域类型, 圆形、多边形、POI、行政区域
    void setType(int type);
    int getType();

    // 设置区域半径
    void setRadius(float radius);
    float getRadius();

    // 设置到中心点的最近距离
    void setMinDis2Center(float distance);
    float getMinDis2Center();

    // 设置到中心点的最远距离
    void setMaxDis2Center(float distance);
    float getMaxDis2Center();

    // 是否有效
    void setAble(boolean isAble);
    boolean isAble();

    // 围栏状态
    void setStatus(int status);
    int getStatus();

    // 设置生命周期
    void setExpiration(long expiration);
    long getExpiration();

    // 设置进入时间
    void setEnterTime(long time);
    long getEnterTime();

}
