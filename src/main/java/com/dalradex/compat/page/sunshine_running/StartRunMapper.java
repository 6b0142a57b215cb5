/*
 * flatMap step in requestStartRun that turns the reply to the run-config check into the start-run
 * request. Code 0 chains into fetchStartRun with the stored school code, sub-school code and
 * coordinates. Any other code passes the code, the message and the fence to the view's onRunPrompt
 * and returns null instead of an Observable.
 */
package com.dalradex.compat.page.sunshine_running;

import com.dalradex.common.bean.GeoFenceDetail;
import com.dalradex.common.bean.StartRunEntity;

import dalradex.sdk.http.BaseEntity;

class StartRunMapper implements rx.functions.Func1<BaseEntity, rx.Observable<BaseEntity<StartRunEntity>>> {
    final SunshineRunningPresenter2 presenter;
    final String schoolCode;
    final String subSchoolCode;
    final double lat;
    final double lng;
    /**
     * Read only when the check turns down the start, so that the view's prompt can refer to the
     * fence.
     */
    final GeoFenceDetail fenceDetail;

    StartRunMapper(SunshineRunningPresenter2 presenter, String schoolCode, String subSchoolCode, double lat, double lng, GeoFenceDetail geoFenceDetail) {
        this.presenter = presenter;
        this.schoolCode = schoolCode;
        this.subSchoolCode = subSchoolCode;
        this.lat = lat;
        this.lng = lng;
        this.fenceDetail = geoFenceDetail;
    }

    @Override
    public rx.Observable<BaseEntity<StartRunEntity>> call(BaseEntity baseEntity) {
        if (baseEntity.code == 0) {
            return presenter.fetchStartRun(schoolCode, subSchoolCode, lat, lng);
        } else {
            // A non-zero code means the run may not start; the view shows the reason
            ((SunshineRunningView) presenter.view).onRunPrompt(baseEntity.code, baseEntity.message, fenceDetail);
            return null;
        }
    }
}
