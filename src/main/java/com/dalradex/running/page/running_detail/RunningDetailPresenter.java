/*
 * Loads one run's detail through RunningApi, reshapes its pace list with PaceInfoMapper and
 * delivers the result to RunningDetailCallback, with the subscription bound to this presenter's
 * lifecycle. onCreate must run before loadRunningDetail, because it creates the API model the load
 * uses. sortPaces serves the mapper.
 */
package com.dalradex.running.page.running_detail;

import android.app.Activity;

import app.sport.api.RunningApi;

import dalradex.sdk.http.LifecycleObservable;

import java.util.ArrayList;
import java.util.List;

public class RunningDetailPresenter extends RunningDetailBasePresenter {

    private RunningApi model;

    @Override
    public void onCreate() {
        model = new RunningApi();
    }

    /**
     * The view's context must be an Activity, because it is cast for the callback's dialog.
     */
    public void loadRunningDetail(String runningId) {
        LifecycleObservable.create(
                model.getRunningDetail(runningId)
                        .map(new PaceInfoMapper(this))
        )
                .bindLifecycle(this)
                .subscribe(new RunningDetailCallback(this, (Activity) view.getContext(), true));
    }

    /**
     * Bubble-sorts a copy in ascending order, so the caller's list keeps its order; PaceInfoMapper
     * reads index 0 as the minimum and the last index as the maximum. Null elements fail on
     * unboxing during the comparison.
     */
    List<Long> sortPaces(List<Long> list) {
        List<Long> cloneList = new ArrayList<>();
        for (Long pace : list) {
            cloneList.add(pace);
        }
        for (int i = 0; i < cloneList.size() - 1; i++) {
            for (int j = 0; j < cloneList.size() - 1 - i; j++) {
                if (cloneList.get(j) > cloneList.get(j + 1)) { //相邻元素两两对比
                    long temp = cloneList.get(j); //元素交换
                    cloneList.set(j, cloneList.get(j + 1));
                    cloneList.set(j + 1, temp);
                }
            }
        }
        return cloneList;
    }
}
