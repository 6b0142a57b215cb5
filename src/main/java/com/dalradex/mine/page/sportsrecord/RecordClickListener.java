/*
 * Handles taps on sport record rows by opening the running detail page through ARouter, passing
 * the record code as the runRecordCode extra.
 */
package com.dalradex.mine.page.sportsrecord;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalradex.mine.adapter.SportRecordViewHolder;

class RecordClickListener implements SportRecordViewHolder.OnSportRecordClickListener {
    final SportsRecordPageComponent component;

    RecordClickListener(SportsRecordPageComponent component) {
        this.component = component;
    }

    @Override
    public void onSportRecordClick(int sportType, String runRecordCode) {

        Log.e("RecordPageComponent", "onRecordClick------sportType:" + sportType + "    runRecordCode:" + runRecordCode);
        // Types 1 and 2 both navigate to the same route; any other sportType is only logged.
        if (sportType == 1) {
            ARouter.getInstance().build("/running/sunshineRunningDetail").withString("runRecordCode", runRecordCode).navigation();
        } else if (sportType == 2) {
            ARouter.getInstance().build("/running/sunshineRunningDetail").withString("runRecordCode", runRecordCode).navigation();
        }
    }
}
