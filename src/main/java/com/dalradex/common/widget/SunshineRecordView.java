/*
 * Compound card that renders one SportRecord. The layout is inflated once at construction.
 * bindRecord then loads the thumbnail with Glide, scales distance and calories into displayed
 * numbers, formats duration and pace, and styles a status label from the record's status code. The
 * appeal flag is read only during binding, so setShowAppealSucceedMark must be called before
 * bindRecord to have any effect.
 */
package com.dalradex.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalradex.common.bean.SportRecord;

import java.math.BigDecimal;

import lib.common.core.ColorIds;
import app.resources.DrawableIds;
import lib.common.core.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.settings.ImageOptions;
import app.util.TimeUtils;

public class SunshineRecordView extends RelativeLayout {

	private ImageView thumbImage;
	private TextView distanceText;
	private TextView durationText;
	private TextView caloriesText;
	private TextView paceText;
	private TextView validStatusText;
	private ImageView appealMarkImage;

	/**
	 * False by default, so the appeal mark stays hidden unless a caller sets the flag before
	 * binding.
	 */
	private boolean showAppealSucceedMark = false;

	private void initViews(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(LayoutIds.layout_sunshine_record, this);

		thumbImage = (ImageView) findViewById(ViewIds.img_running_thumb);
		distanceText = (TextView) findViewById(ViewIds.tv_run_distance);
		durationText = (TextView) findViewById(ViewIds.tv_duration);
		paceText = (TextView) findViewById(ViewIds.tv_pace);
		caloriesText = (TextView) findViewById(ViewIds.tv_calories);
		validStatusText = (TextView) findViewById(ViewIds.tv_valid_status);
		appealMarkImage = (ImageView) findViewById(ViewIds.img_appeal_succeed_mark);
	}

	public void setShowAppealSucceedMark(boolean showAppealSucceedMark) {
		this.showAppealSucceedMark = showAppealSucceedMark;
	}

	public SunshineRecordView(Context context) {
		super(context);
		initViews(context);
	}

	public SunshineRecordView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public SunshineRecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context);
	}

	/**
	 * The record is read with no null check, so it must not be null. Binding again on a reused
	 * view overwrites every field. The exception is the status label: a status code outside 1 to 6
	 * leaves it as the previous bind left it.
	 */
	public void bindRecord(SportRecord record) {
		// load the record thumbnail into the image view
		com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(getContext())
				.load(TextUtils.isEmpty(record.getRecordImgUrl()) ? "" : record.getRecordImgUrl());
		// A null or empty URL has already been turned into an empty string. The shared
		// runRecordOptions are applied before into(), which starts the request for thumbImage.
		request.apply(ImageOptions.runRecordOptions);
		request.into(thumbImage);

		// Distance is divided by 1000 and rounded half up to two decimals, e.g. 5234 shows "5.23"
		// and 5235 shows "5.24".
		distanceText.setText(BigDecimal.valueOf(record.getDistance())
				.divide(BigDecimal.valueOf(1000), 2, BigDecimal.ROUND_HALF_UP)
				.toString());
		durationText.setText(TimeUtils.formatClock(record.getDuration()));
		paceText.setText(TimeUtils.formatDuration(record.getPace()));
		// Calorie is also divided by 1000 but rounded half up to a whole number, e.g. 312500 shows
		// "313" and 312499 shows "312".
		caloriesText.setText(BigDecimal.valueOf(record.getCalorie())
				.divide(BigDecimal.valueOf(1000), 0, BigDecimal.ROUND_HALF_UP)
				.toString());

		// Codes 1 and 6 get the valid style and text; 2, 3 and 5 get the invalid style and text; 4
		// gets the invalid style with the appealing text.
		int validStatus = record.getSunRunRecordStatus();
		if (validStatus == 1 || validStatus == 6) {
			validStatusText.setBackgroundResource(DrawableIds.shape_rectangle_valid_bg);
			validStatusText.setTextColor(ResourcesCompat.getColor(getResources(), ColorIds.color_139aff, null));
			validStatusText.setText(getContext().getString(StringIds.valid));
		}
		else if (validStatus == 5 || validStatus == 2 || validStatus == 3) {
			validStatusText.setBackgroundResource(DrawableIds.shape_rectangle_invalid_bg);
			validStatusText.setTextColor(ResourcesCompat.getColor(getResources(), ColorIds.color_ff4040, null));
			validStatusText.setText(getContext().getString(StringIds.invalid));
		}
		else if (validStatus == 4) {
			validStatusText.setBackgroundResource(DrawableIds.shape_rectangle_invalid_bg);
			validStatusText.setTextColor(ResourcesCompat.getColor(getResources(), ColorIds.color_ff4040, null));
			validStatusText.setText(getContext().getString(StringIds.appealing));
		}

		// The mark needs both status 6 and the flag. Status 6 with the flag false hides it, and so
		// does status 1 with the flag true.
		appealMarkImage.setVisibility(validStatus == 6 && showAppealSucceedMark ? VISIBLE : GONE);
	}
}
