/*
 * Holds one day's row: a summary of date, total time and total calories, plus a vertical list with
 * one record view per SportRecord of that day. bindDailyRecord fills the summary and rebuilds the
 * list. It attaches to each record view a SunshineRecordClickListener, which reads this holder's
 * listener field when the view is tapped. setListener sets that field, and the adapter calls it
 * after binding.
 */
package com.dalradex.running.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalradex.common.base.BaseViewHolder;
import com.dalradex.common.bean.DailySunshineRecord;
import com.dalradex.common.bean.SportRecord;
import com.dalradex.common.widget.SunshineRecordView;

import app.util.TimeUtils;
import app.res4.ViewIds;

import java.math.BigDecimal;

public class SunshineRecordViewHolder extends BaseViewHolder<DailySunshineRecord> {

    private LinearLayout dailyStatics;
    private TextView dateView;
    private TextView durationView;
    private TextView caloriesView;
    private LinearLayout recordList;

    /**
     * Package-private so SunshineRecordClickListener can read it at click time.
     */
    SunshineRecordSelectListener listener;

    public SunshineRecordViewHolder(View itemView) {
        super(itemView);
        dailyStatics = findView(ViewIds.ll_daily_statics);
        dateView = findView(ViewIds.tv_date);
        durationView = findView(ViewIds.tv_duration);
        caloriesView = findView(ViewIds.tv_calories);
        recordList = findView(ViewIds.ll_record_list);
    }

    public void bindDailyRecord(Context context, DailySunshineRecord record) {
        // The daily summary appears only when the day has two or more records; with one record or
        // none it is hidden.
        dailyStatics.setVisibility(
                record.getList().size() > 1 ? View.VISIBLE : View.GONE
        );

        dateView.setText(record.getMonthDate());

        durationView.setText(
                TimeUtils.formatClock(record.getTotalTime())
        );

        // Total calories are divided by 1000 and rounded half up to a whole number, so 2500 shows
        // as 3 and 1499 as 1.
        caloriesView.setText(
                BigDecimal.valueOf(record.getTotalCalorie())
                        .divide(BigDecimal.valueOf(1000), 0, 4)
                        .toString()
        );

        // Clearing first is needed because the holder is reused for other days; without it, record
        // views from earlier binds would pile up.
        recordList.removeAllViews();
        for (SportRecord local : record.getList()) {
            SunshineRecordView r = new SunshineRecordView(context);
            r.bindRecord(local);
            // The tag carries the record to the click listener, which reads it back with getTag.
            r.setTag(local);
            r.setOnClickListener(new SunshineRecordClickListener(this));
            recordList.addView(r);
        }
    }

    public void setListener(SunshineRecordViewHolder.SunshineRecordSelectListener listener) {
        this.listener = listener;
    }

    public interface SunshineRecordSelectListener {
        void onRecordSelected(SportRecord record);
    }
}
