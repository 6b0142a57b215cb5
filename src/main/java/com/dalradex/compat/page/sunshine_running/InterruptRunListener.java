/*
 * Choice callback that ends a run left unfinished, with the request chosen by sport type. Type 1
 * goes through interruptRun with a reason list that marks the run as interrupted. Type 2 goes
 * through finishRun with only the record code. Any other sport type makes the choice do nothing.
 */
package com.dalradex.compat.page.sunshine_running;

import app.util.Dialogs;
import app.res.StringRes2;

import com.dalradex.common.bean.InvalidReason;
import com.dalradex.common.bean.UnfinishedRunning;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class InterruptRunListener implements Dialogs.ChoiceCallback {
    final SunshineRunningFragment fragment;
    final UnfinishedRunning running;

    InterruptRunListener(SunshineRunningFragment fragment, UnfinishedRunning running) {
        this.fragment = fragment;
        this.running = running;
    }

    @Override
    public void onChoice() {
        // The request body holds the record code, a single InvalidReason of type 5 whose detail is
        // the localized interrupt string, and status 0.
        if (running.getSportType() == 1) {
            Map<String, Object> map = new HashMap<>();
            map.put("runRecordCode", running.getRunRecordCode());
            List<InvalidReason> invalidReasons = new ArrayList<>();
            InvalidReason invalidReason = new InvalidReason();
            invalidReason.setInvalidType(5);
            invalidReason.setInvalidDetail(fragment.activity.getString(StringRes2.running_interrupit));
            invalidReasons.add(invalidReason);
            map.put("invalidReasons", invalidReasons);
            map.put("status", 0);

            ((SunshineRunningPresenter2) fragment.presenter).interruptRun(map);
        } else if (running.getSportType() == 2) {
            Map<String, Object> map = new HashMap<>();
            map.put("runRecordCode", running.getRunRecordCode());
            ((SunshineRunningPresenter2) fragment.presenter).finishRun(map);
        }
    }
}
