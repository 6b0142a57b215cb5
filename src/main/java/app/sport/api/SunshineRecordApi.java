/*
 * Fetches pages of run records through a RunRecordListApi service that is built lazily, passing a
 * fixed 20 with each page number.
 */
package app.sport.api;

import app.settings.ServerSettings;

import com.dalradex.common.bean.SunshineRecordListEntity;

import rx.Observable;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.HttpClient;

import run.api.RunRecordListApi;

public class SunshineRecordApi {

    private static volatile RunRecordListApi service;

    /**
     * Locking on RunRecordListApi.class guards the one-time creation, and the volatile field makes
     * the finished service visible to reads that take no lock.
     */
    private static RunRecordListApi getService() {
        if ( service == null ) {
            synchronized ( RunRecordListApi.class ) {
                if ( service == null ) {
                    service = HttpClient.getInstance().createService( ServerSettings.apiUrl, RunRecordListApi.class );
                }
            }
        }
        return service;
    }

    public Observable<BaseEntity<SunshineRecordListEntity>> getSunshineRecords( int page ) {
        // The page number reaches the service unchanged.
        return getService().getFreeRunRecordList( 20, page );
    }
}
