/*
 * Wraps RunApi for callers: it creates one shared Retrofit service lazily through HttpClient with
 * ServerSettings.apiUrl and forwards each call, fixing the page size of both paged queries at 20.
 */
package app.run.repo;

import com.dalradex.common.bean.SportStatics;
import com.dalradex.common.bean.SunshineRecordListEntity;
import com.dalradex.mine.bean.SportRecordListEntity;

import rx.Observable;

import app.run.api2.RunApi;
import app.settings.ServerSettings;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.HttpClient;

public class RunRepository {

    /**
     * volatile ensures that a thread seeing a non-null api in the unlocked check also sees the
     * fully built service.
     */
    private static volatile RunApi api;

    public RunRepository() {

    }

    private static RunApi getApi() {
        if (api == null) {
            synchronized (RunApi.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a service.
                if (api == null) {
                    api = HttpClient.getInstance().createService(ServerSettings.apiUrl, RunApi.class);
                }
            }
        }
        return api;
    }

    public Observable<BaseEntity<SportRecordListEntity>> fetchSportRecords(int type, int pageNum) {
        return getApi().pageSportList(type, 20, pageNum);
    }

    public Observable<BaseEntity<SportStatics>> fetchRunRecordCount(int type) {
        return getApi().queryRunRecordCount(type);
    }

    public Observable<BaseEntity<SunshineRecordListEntity>> fetchAppeals(int auditStatus, int pageNum) {
        return getApi().pageAppealList(auditStatus, 20, pageNum);
    }

    public Observable<BaseEntity<Object>> submitFeedback(String content) {
        return getApi().submitFeedback(content);
    }
}
