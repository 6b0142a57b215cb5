/*
 * Builds requests for the run endpoints of a RunApi service that is created lazily, and returns
 * the service's Observables unchanged. The upload and finish calls serialise a map with fastjson
 * into a UTF-8 JSON request body. startRun and getUnfinishedRunning instead pass a plain map to
 * the service, leaving its encoding to the service interface.
 */
package app.sport.api;

import app.settings.ServerSettings;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.UnfinishedRunning;
import com.dalradex.running.bean.IntervalPace;
import com.dalradex.running.bean.IntervalStep;
import com.dalradex.running.bean.RunningDetailEntity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.HttpClient;
import dalradex.sdk.map.lib_base.HCJLatLng;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import run.api.RunApi;

/**
 * 运动相关的Api
 */
public class RunningApi {
    private static volatile RunApi service;

    /**
     * Double-checked locking creates the service only once. The volatile field lets unsynchronised
     * readers see a fully built instance.
     */
    private static RunApi getService() {
        if ( service == null ) {
            synchronized ( RunApi.class ) {
                if ( service == null ) {
                    service = HttpClient.getInstance().createService( ServerSettings.apiUrl, RunApi.class );
                }
            }
        }
        return service;
    }

    // 获取运动统计数据
    public Observable<BaseEntity<SportStatics>> getSportStatics( int year, int month ) {
        return getService().getRunRecordCount( year, month );
    }

    // 获取跑步的详情数据
    public Observable<BaseEntity<RunningDetailEntity>> getRunningDetail( String runGuid ) {
        return getService().getRunRecordDetail( runGuid );
    }

    // 上传点
    public Observable<BaseEntity<JSONObject>> uploadPois( List<HCJLatLng> pois, String runRecordCode ) {
        // The JSON object carries two keys, pois and runRecordCode, and fastjson turns the point
        // list into a JSON array.
        Map<String, Object> map = new HashMap<>();
        map.put( "pois", pois );
        map.put( "runRecordCode", runRecordCode );
        String content = JSON.toJSONString( map );
        RequestBody body = RequestBody.create( MediaType.parse( "application/json;charset=UTF-8" ), content );
        return getService().uploadRunRecord( body );
    }

    // 上传步点
    public Observable<BaseEntity<JSONObject>> uploadIntervalSteps( List<IntervalStep> stepList, long stepInterval, String runRecordCode ) {
        // Besides the step list and record code, the JSON body carries stepInterval as a number.
        Map<String, Object> map = new HashMap<>();
        map.put( "stepList", stepList );
        map.put( "stepInterval", stepInterval );
        map.put( "runRecordCode", runRecordCode );
        String content = JSON.toJSONString( map );
        RequestBody body = RequestBody.create( MediaType.parse( "application/json;charset=UTF-8" ), content );
        return getService().uploadStepsRecord( body );
    }

    // 上传配速点
    public Observable<BaseEntity<JSONObject>> uploadIntervalPaces( List<IntervalPace> paceList, long paceInterval, String runRecordCode ) {
        // Has the same shape as the step upload, with paceList and paceInterval as the keys.
        Map<String, Object> map = new HashMap<>();
        map.put( "paceList", paceList );
        map.put( "paceInterval", paceInterval );
        map.put( "runRecordCode", runRecordCode );
        String content = JSON.toJSONString( map );
        RequestBody body = RequestBody.create( MediaType.parse( "application/json;charset=UTF-8" ), content );
        return getService().uploadPaceRecord( body );
    }

    // 结束阳光跑数据统计
    public Observable<BaseEntity<JSONObject>> saveRunRecord( Map<String, Object> map ) {
        // The caller's map is serialised as it is, so its keys become the JSON field names.
        String content = JSON.toJSONString( map );
        RequestBody body = RequestBody.create( MediaType.parse( "application/json;charset=UTF-8" ), content );
        return getService().finishSunRun( body );
    }

    // 查询未完结的跑步记录
    public Observable<BaseEntity<UnfinishedRunning>> getUnfinishedRunning() {
        // Passes an empty map, so the query carries no parameters.
        return getService().queryUnfinishedRun( new HashMap<>() );
    }

    // 结束跑步
    public Observable<BaseEntity<JSONObject>> uploadRunEvent( Map<String, Object> map ) {
        // The caller builds the map, and its keys become the JSON fields sent to the finish
        // endpoint.
        String content = JSON.toJSONString( map );
        RequestBody body = RequestBody.create( MediaType.parse( "application/json;charset=UTF-8" ), content );
        return getService().finishFreeRun( body );
    }

    // 开始跑步，目标值为0时不上传
    public Observable<BaseEntity<JSONObject>> startRun( double lat, double lng, long disKm, long aimTime, long calory ) {
        Map<String, String> map = new HashMap<>();
        // BigDecimal.valueOf uses the shortest decimal form of the double, so 30.5 is sent as
        // "30.5".
        map.put( "lat", BigDecimal.valueOf( lat ).toString() );
        map.put( "lng", BigDecimal.valueOf( lng ).toString() );
        // Zero targets are left out. startRun(lat, lng, 5, 0, 0) sends only lat, lng and
        // aimDistance "5".
        if ( disKm != 0 )
            map.put( "aimDistance", String.valueOf( disKm ) );
        if ( aimTime != 0 )
            map.put( "aimDuration", String.valueOf( aimTime ) );
        if ( calory != 0 )
            map.put( "aimCalorie", String.valueOf( calory ) );
        return getService().startFreeRun( map );
    }
}
