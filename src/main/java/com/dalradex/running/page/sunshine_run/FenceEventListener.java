/*
 * Reacts to geofence enter and exit events by their customer id: the school fence pauses, resumes
 * and announces, valid_ ids mark target points passed, and sensitive_ ids track closeness to
 * target points. Ids are tested in that order, the school id by exact match with school_ plus the
 * fence code and the others by contains. unusedFlagThree is true after leaving the school fence
 * and false after entering it, and it decides whether a crossing pauses, resumes or plays a sound.
 * All point ids index startRunEntity's target point list and are bounds-checked against it.
 */
package com.dalradex.running.page.sunshine_run;

import android.util.Log;

import app.util.SoundPoolManager;
import app.res4.StringRes2;

import com.dalradex.common.map.GeoFenceComponent;

class FenceEventListener implements GeoFenceComponent.GeoFenceCallback {

    final SunshineRunActivity activity;

    FenceEventListener(SunshineRunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFenceExit(String customerId) {
        Log.e("SunshineRunActivity", "leaveFence---------customerId:" + customerId);
        // On exit from the school fence, the pause and the out_of_fence sound happen only if
        // unusedFlagThree was false, so a repeated exit event does not pause or announce twice.
        if (("school_" + activity.schoolGeoFence.getFenceCode()).equals(customerId)) {
            if (!activity.unusedFlagThree) {
                if (activity.pauseState == 0) {
                    // 离开后自动暂停
                    activity.pauseRun(true);
                }
                SoundPoolManager.getInstance(activity.activity).load(new int[]{StringRes2.out_of_fence});
            }
            activity.unusedFlagThree = true;
            // Fences are redrawn while the runner is outside the school fence and cleared again on
            // re-entry.
            if (activity.geoFenceComponent != null) {
                activity.geoFenceComponent.drawFences();
            }
        } else if (customerId.contains("sensitive_")) {
            int index;
            try {
                // The ten characters of sensitive_ are cut off, so sensitive_3 gives index 3. A
                // non-numeric rest throws NumberFormatException, which is caught below.
                index = Integer.parseInt(customerId.substring(10));
                Log.e("SunshineRunActivity", "enterFence---------TAG_POINT_SENSITIVE_GEOFENCE  index:" + index);
                if (index >= 0 && index < activity.startRunEntity.getTargetPoints().size()) {
                    activity.inTargetArea = false;
                    activity.currentTargetIndex = index;
                    // The first sensitive event for a point only sets its sensitiveFenceAdded
                    // flag, and later exits call onTargetLeft. inTargetArea and currentTargetIndex
                    // are updated in both cases.
                    if (activity.startRunEntity.getTargetPoints().get(activity.currentTargetIndex).isSensitiveFenceAdded()) {
                        activity.onTargetLeft();
                    } else {
                        activity.startRunEntity.getTargetPoints().get(activity.currentTargetIndex).setSensitiveFenceAdded(true);
                    }
                }
            } catch (Exception e) {
                // The catch also takes exceptions thrown from onTargetLeft.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFenceEnter(String customerId) {
        Log.e("SunshineRunActivity", "enterFence---------customerId:" + customerId);
        if (("school_" + activity.schoolGeoFence.getFenceCode()).equals(customerId)) {
            // Entry resumes and announces only after an exit has set unusedFlagThree, and
            // resumeRun(true) runs only when pauseState is 2.
            if (activity.unusedFlagThree) {
                if (activity.pauseState == 2) {
                    //  自动恢复
                    activity.resumeRun(true);
                }
                //  语音播报
                SoundPoolManager.getInstance(activity.activity).load(new int[]{StringRes2.back_to_fence});
            }
            activity.unusedFlagThree = false;
            if (activity.geoFenceComponent != null) {
                activity.geoFenceComponent.clearDrawnFences();
            }
        } else if (customerId.contains("valid_")) {//  正常点打点围栏
            // Points are marked passed only while pauseState is 0, the same state in which an exit
            // triggers pauseRun.
            if (activity.pauseState != 0) return;
            try {
                // valid_ is six characters long, so valid_0 maps to the first target point, and
                // ids out of range are ignored.
                int index = Integer.parseInt(customerId.substring(6));
                if (index >= 0 && index < activity.startRunEntity.getTargetPoints().size()) {
                    activity.markPointPassed(activity.startRunEntity.getTargetPoints().get(index));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (customerId.contains("sensitive_")) {
            int index;
            try {
                index = Integer.parseInt(customerId.substring(10));
                Log.e("SunshineRunActivity", "enterFence---------TAG_POINT_SENSITIVE_GEOFENCE  index:" + index);
                if (index >= 0 && index < activity.startRunEntity.getTargetPoints().size()) {
                    activity.inTargetArea = true;
                    activity.currentTargetIndex = index;
                    // The same first-event rule applies as on exit: only the second and later
                    // entries reach onTargetApproached.
                    if (activity.startRunEntity.getTargetPoints().get(activity.currentTargetIndex).isSensitiveFenceAdded()) {
                        activity.onTargetApproached();
                    } else {
                        activity.startRunEntity.getTargetPoints().get(activity.currentTargetIndex).setSensitiveFenceAdded(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
