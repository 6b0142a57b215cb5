/*
 * Click handler for one record view inside a day's row. It reads the SportRecord stored as the
 * view's tag and forwards it to the owning holder's listener.
 */
package com.dalradex.running.adapter;

import android.text.TextUtils;
import android.view.View;

import com.dalradex.common.bean.SportRecord;

/**
 * @Description : 记录点击事件
 */
class SunshineRecordClickListener implements View.OnClickListener {
    final SunshineRecordViewHolder holder;

    SunshineRecordClickListener(SunshineRecordViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SportRecord record = (SportRecord) v.getTag();
        // The tap is ignored when the view has no record tag or the record's run record code is
        // empty.
        if (record == null || TextUtils.isEmpty(record.getRunRecordCode())) {
            return;
        }

        // The listener is read from the holder at click time, so a listener set after binding
        // still receives the tap.
        if (holder.listener != null) {
            holder.listener.onRecordSelected(record);
        }
    }
}
