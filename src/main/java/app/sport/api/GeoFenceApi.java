/*
 * Wraps a SunshineRunApi HTTP service for sunshine-run record, school fence and appeal calls. The
 * service is built lazily, and each method returns the service's Observable without changing it.
 */
package app.sport.api;

import app.settings.ServerSettings;

import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.bean.SunshineRecordListEntity;

import rx.Observable;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.HttpClient;

import java.util.List;

import run.api.SunshineRunApi;

public class GeoFenceApi {

    private static volatile SunshineRunApi service;

    /**
     * Double-checked locking on a volatile field builds the service once against
     * ServerSettings.apiUrl. A later change to that URL does not rebuild it.
     */
    private static SunshineRunApi getService() {
        if ( service == null ) {
            synchronized ( SunshineRunApi.class ) {
                if ( service == null ) {
                    service = HttpClient.getInstance().createService( ServerSettings.apiUrl, SunshineRunApi.class );
                }
            }
        }
        return service;
    }

    /**
     * 描述：获取阳光跑记录
     */
    public Observable<BaseEntity<SunshineRecordListEntity>> getSunshineRecords( int page ) {
        // The first argument is fixed at 20 for every page requested.
        return getService().getSunshineRunRecordList( 20, page );
    }

    /**
     * 描述：获取学校围栏区域
     */
    public Observable<BaseEntity<List<GeoFenceDetail>>> getGeoFences( String schoolCode ) {
        return getService().getSchoolFences( schoolCode );
    }

    /**
     * 描述：申述围栏不通过
     */
    public Observable<BaseEntity<Object>> postGeoFence( String id, String note ) {
        return getService().appealRunRecord( id, note );
    }
}
