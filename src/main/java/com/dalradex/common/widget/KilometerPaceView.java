/*
 * Compound row that shows one kilometer split. It inflates its own layout into itself once at
 * construction and keeps a progress bar and three text views. setPaceInfo later copies a
 * PaceInfo's percent, kilometer number, fastest flag and formatted pace into those views.
 */
package com.dalradex.common.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalradex.common.bean.PaceInfo;

import lib.common.core.LayoutIds;
import app.resources.ViewIds;
import app.util.TimeUtils;

public class KilometerPaceView extends RelativeLayout {

	private ProgressBar progressBar;
	private TextView kilometerNumText;
	private TextView paceText;
	private TextView fastestPaceTag;

	/**
	 * Every constructor calls this, so all four view fields are set before setPaceInfo can run.
	 * Inflating with this view as root attaches the layout's children directly to this
	 * RelativeLayout.
	 */
	private void initViews(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(LayoutIds.layout_kilometer_pace, this);

		progressBar = (ProgressBar) findViewById(ViewIds.progress_pace);
		kilometerNumText = (TextView) findViewById(ViewIds.tv_kilometer_num);
		paceText = (TextView) findViewById(ViewIds.tv_pace);
		fastestPaceTag = (TextView) findViewById(ViewIds.tv_fastest_pace_tag);
	}

	public KilometerPaceView(Context context) {
		super(context);

		initViews(context);
	}

	public KilometerPaceView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		initViews(context);
	}

	public KilometerPaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initViews(context);
	}

	public void setPaceInfo(PaceInfo info) {
		// A null info leaves the row showing whatever it held before.
		if (info == null) {
			return;
		}

		progressBar.setProgress(info.getPercents());
		// A partial split gets a "<" prefix, e.g. kilometer 5 shows as "<5" when isLessThanKilo is
		// true and as "5" otherwise.
		kilometerNumText.setText((info.isLessThanKilo() ? "<" : "") + info.getKilometerNo());
		fastestPaceTag.setVisibility(info.isFasePace() ? VISIBLE : GONE);
		paceText.setText(TimeUtils.formatDuration(info.getPace()));
	}
}
