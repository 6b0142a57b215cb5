/*
 * Click handler for one sport record row: it reads the SportRecord tag and passes its sport type
 * and run record code to the holder's listener.
 */
package com.dalradex.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dalradex.common.bean.SportRecord;

class SportRecordClickListener implements View.OnClickListener {

    final SportRecordViewHolder holder;

    SportRecordClickListener(SportRecordViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SportRecord record = (SportRecord) v.getTag();
        if (record == null) return;
        // Records without a run record code are ignored, so the listener always receives a
        // non-empty code.
        if (TextUtils.isEmpty(record.getRunRecordCode())) {
            return;
        }

        if (holder.clickListener != null) {
            holder.clickListener.onSportRecordClick(record.getSportType(), record.getRunRecordCode());
        }
    }
}
