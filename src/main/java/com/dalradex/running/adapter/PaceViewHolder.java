/*
 * Binds one pace row. The progress bar is set from the item's percentage, and the kilometer label
 * gets a leading "<" when isLessThanKilo is true. A tag shows only when isFasePace is true, and
 * the pace is formatted with TimeUtils.formatDuration.
 */
package com.dalradex.running.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalradex.common.base.BaseViewHolder;
import com.dalradex.common.bean.PaceInfo;

import app.res4.ViewIds;
import app.util.TimeUtils;

/**
 * @Description : pace相关viewholder
 */

public class PaceViewHolder extends BaseViewHolder<PaceInfo> {

    private ProgressBar progressBar;
    private TextView kilometerNumView;
    private TextView paceView;
    private TextView fastestPaceTag;

    public PaceViewHolder(View itemView) {
        super(itemView);
        progressBar = findView(ViewIds.progress_pace);
        kilometerNumView = findView(ViewIds.tv_kilometer_num);
        paceView = findView(ViewIds.tv_pace);
        fastestPaceTag = findView(ViewIds.tv_fastest_pace_tag);
    }

    public void bindPace(Context context, PaceInfo item) {
        progressBar.setProgress(
                item.getPercents()
        );
        // For example, kilometer number 5 shows as <5 when isLessThanKilo is true and as 5
        // otherwise.
        kilometerNumView.setText(
                (item.isLessThanKilo() ? "<" : "") + item.getKilometerNo()
        );
        // Visibility is set both ways so a reused holder drops the tag left from a previous item.
        fastestPaceTag.setVisibility(item.isFasePace() ? View.VISIBLE : View.GONE);
        paceView.setText(
                TimeUtils.formatDuration(item.getPace())
        );
    }
}
