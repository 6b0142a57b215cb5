/*
 * Binds each Performance record to one list row, showing its start time with a month-day pattern,
 * its valid distance, duration, pace and calorie, plus a status button and a result icon.
 */
package com.dalradex.mine.adapter

import android.support.v4.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalradex.mine.bean.Performance

import app.res3.ColorRes2
import app.res3.StringIds
import app.res3.ViewIds

import app.util2.formatTime
import app.util2.select

class PerformanceStatementAdapter protected constructor() : BaseQuickAdapter<Performance, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder, item: Performance) {
        helper.setText(ViewIds.tv_date, formatTime(item.startTime, "MM月dd日"))
                .setText(ViewIds.tv_distance, item.validDistance.toString())
                .setText(ViewIds.tv_duration, item.duration)
                .setText(ViewIds.tv_speed, item.pace)
                .setText(ViewIds.tv_calorie, item.calorie)
                .setText(ViewIds.btn_status, mContext.getString(select(item.status == 1, StringIds.effective, StringIds.invalid)))
                .setEnabled(ViewIds.btn_status, item.status == 1)
                .setTextColor(ViewIds.btn_status, ContextCompat.getColor(mContext, select(item.status == 1, ColorRes2.light_blue, ColorRes2.red)))
                .setVisible(ViewIds.iv_apply_result, item.auditStatus == 100 && item.status == 1)
    }
}
