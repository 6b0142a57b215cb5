/*
 * Click handler for one record row: it reads the SportRecord stored as the view's tag and passes
 * the whole record to the holder's listener.
 */
package com.dalradex.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dalradex.common.bean.SportRecord;

class AppealRecordClickListener implements View.OnClickListener {

    final AppealRecordViewHolder holder;

    AppealRecordClickListener(AppealRecordViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SportRecord record = (SportRecord) v.getTag();
        if (record == null) return;
        // Records without a run record code are ignored.
        if (TextUtils.isEmpty(record.getRunRecordCode())) {
            return;
        }

        if (holder.clickListener != null) {
            holder.clickListener.onRecordClick(record);
        }
    }
}
