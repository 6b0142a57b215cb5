/*
 * Shows one day of sport records: the date, the total duration, calories and one SportRecordView
 * per record. Each row holds its record as its tag and gets a click handler that reads this
 * holder's listener when clicked.
 */
package com.dalradex.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.TimeUtils;
import app.res3.ViewIds;

import com.dalradex.common.base.BaseViewHolder;
import com.dalradex.common.bean.DailySportRecord;
import com.dalradex.common.bean.SportRecord;
import com.dalradex.mine.widget.SportRecordView;

import java.math.BigDecimal;

public class SportRecordViewHolder extends BaseViewHolder<DailySportRecord> {

    private LinearLayout dailyStatics = findView(ViewIds.ll_daily_statics);

    private TextView  dateView = findView(ViewIds.tv_date);
    private TextView durationView = findView(ViewIds.tv_duration);
    private TextView caloriesView = findView(ViewIds.tv_calories);
    private LinearLayout recordList = findView(ViewIds.ll_record_list);
    /**
     * Package-private so that SportRecordClickListener can read it at click time; it may be null.
     */
    OnSportRecordClickListener clickListener;


    public SportRecordViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(Context context, DailySportRecord data) {
        // The totals block shows only when the day has more than one record; for example, 2
        // records show it and 1 hides it.
        dailyStatics.setVisibility(data.getList().size() > 1 ? View.VISIBLE : View.GONE);

        dateView.setText(data.getMonthDate());
        durationView.setText(TimeUtils.formatClock(data.getTotalTime()));
        // Total calories are divided by 1000 and rounded half up to a whole number; for example,
        // 12500 gives 13 and 12499 gives 12.
        caloriesView.setText(BigDecimal.valueOf(data.getTotalCalorie()).divide(BigDecimal.valueOf(1000), 0, BigDecimal.ROUND_HALF_UP).toString());
        // Rows from the previous bind are cleared first, or a recycled holder would keep the older
        // day's rows.
        recordList.removeAllViews();

        for (SportRecord record : data.getList()) {
            SportRecordView recordView = new SportRecordView(context);
            recordView.bindRecord(record);
            recordView.setTag(record);
            recordView.setOnClickListener(new SportRecordClickListener(this));
            recordList.addView(recordView);
        }
    }

    public void setClickListener(OnSportRecordClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnSportRecordClickListener {
        void onSportRecordClick(int sportType, String runRecordCode);
    }
}
