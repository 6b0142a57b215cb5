/*
 * Turns the per-kilometre pace list of a successful running-detail response into PaceInfo rows
 * before the view receives it, running as the Rx map step set up in
 * RunningDetailPresenter.loadRunningDetail. It asks the presenter for a sorted copy of the list to
 * find the smallest and largest pace values. Each kilometre then gets a bar percentage scaled
 * against that maximum, and when there are at least two rows the rows equal to the minimum are
 * flagged as fastest. The entity is changed in place and the same response object is returned.
 */
package com.dalradex.running.page.running_detail;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dalradex.common.bean.PaceInfo;
import com.dalradex.running.bean.RunningDetailEntity;

import dalradex.sdk.http.BaseEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 格式化配速信息
 */
class PaceInfoMapper implements rx.functions.Func1<BaseEntity<RunningDetailEntity>, BaseEntity<RunningDetailEntity>> {
    final RunningDetailPresenter presenter;

    PaceInfoMapper(RunningDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public BaseEntity<RunningDetailEntity> call(BaseEntity<RunningDetailEntity> baseEntity) {
        // Error codes and missing data pass through untouched, so the callback still sees the
        // original response.
        if (baseEntity == null || baseEntity.code != 0 || baseEntity.data == null) {
            return baseEntity;
        }
        RunningDetailEntity entity = baseEntity.data;
        List<Long> paceList = entity.getPaceList();
        // The list is set on the entity even when paceList is null or empty, so the entity ends up
        // with an empty list rather than none.
        List<PaceInfo> paceInfoList = new ArrayList<>();
        if (paceList != null && !paceList.isEmpty()) {
            List<Long> sortedList = presenter.sortPaces(paceList);
            // sortPaces returns ascending order, so the last element is the largest pace value and
            // the first is the smallest.
            long max = sortedList.get(sortedList.size() - 1);
            long min = sortedList.get(0);
            Log.e("RunningDetail", "paceList size:" + paceList.size() + "    sortedlist:" + sortedList.size() + "    maxpace:" + max + "    minpace:" + min);
            // Kilometre numbers start at 1, and element i-1 supplies both the pace and the time.
            for (int i = 1; i <= paceList.size(); i++) {
                PaceInfo paceInfo = new PaceInfo();
                paceInfo.setKilometerNo(i);
                paceInfo.setPace(paceList.get(i - 1));
                paceInfo.setTime(paceList.get(i - 1));
                // Percent maps pace/max into the range 50..100: pace 300 with max 400 gives 0.75
                // (rounded to two places), times 0.5 plus 0.5 is 0.875, times 100 is 87.5, and
                // intValue truncates that to 87. The row at max gets 100. The guard avoids
                // dividing by zero when the largest pace is 0.
                if (max != 0L) {
                    //计算百分比
                    final BigDecimal percentage =
                            //paceInfo.getPace()/max
                            BigDecimal.valueOf(paceInfo.getPace()).divide(
                                    BigDecimal.valueOf(max), 2, RoundingMode.HALF_UP
                            )
                                    //(paceInfo.getPace()/max)*0.5
                                    .multiply(BigDecimal.valueOf(0.5))
                                    //((paceInfo.getPace()/max)*0.5)+0.5
                                    .add(BigDecimal.valueOf(0.5))
                                    //(((paceInfo.getPace()/max)*0.5)+0.5)*100
                                    .multiply(BigDecimal.valueOf(100L));
                    paceInfo.setPercents(percentage.intValue());
                } else {
                    paceInfo.setPercents(100);
                }
                paceInfoList.add(paceInfo);
            }
            // A single kilometre is never marked fastest, and ties on the minimum mark every tied
            // row.
            if (paceInfoList.size() > 1) {
                for (PaceInfo paceInfo : paceInfoList) {
                    if (min == paceInfo.getPace()) {
                        paceInfo.setFasePace(true);
                    }
                }
            }
        }
        entity.setPaceInfoList(paceInfoList);
        Log.e("RunningDetail", "data:" + JSON.toJSONString(entity.getPaceInfoList()));
        return baseEntity;
    }
}
