/*
 * Shows one day of appeal records: a date header and one SunshineRecordView per SportRecord. Each
 * row has the appeal-succeeded mark turned on, holds its record as its tag, and gets a click
 * handler that reads this holder's listener when clicked.
 */
package com.dalradex.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res3.ViewIds;

import com.dalradex.common.base.BaseViewHolder;
import com.dalradex.common.bean.DailySunshineRecord;
import com.dalradex.common.bean.SportRecord;
import com.dalradex.common.widget.SunshineRecordView;

public class AppealRecordViewHolder extends BaseViewHolder<DailySunshineRecord> {

    private LinearLayout dailyStatics = findView(ViewIds.ll_daily_statics);
    private TextView dateView = findView(ViewIds.tv_date);
    private LinearLayout recordList = findView(ViewIds.ll_record_list);
    /**
     * Package-private so that AppealRecordClickListener can read it at click time; it may be null.
     */
    OnAppealRecordClickListener clickListener;


    public AppealRecordViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(Context context, DailySunshineRecord data) {
        // The daily totals block is always hidden for appeal records.
        dailyStatics.setVisibility(View.GONE);
        dateView.setText(data.getMonthDate());

        // Rows from the previous bind are cleared first, or a recycled holder would keep the older
        // day's rows.
        recordList.removeAllViews();

        for (SportRecord record : data.getList()) {
            SunshineRecordView recordView = new SunshineRecordView(context);
            recordView.setShowAppealSucceedMark(true);
            recordView.bindRecord(record);
            recordView.setTag(record);
            recordView.setOnClickListener(new AppealRecordClickListener(this));
            recordList.addView(recordView);
        }
    }

    public void setClickListener(OnAppealRecordClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnAppealRecordClickListener {
        void onRecordClick(SportRecord record);
    }
}
