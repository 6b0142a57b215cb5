/*
 * Draws one day of a week of sign-ins: the constructor looks up the four child views once, and
 * bind restyles them from a DailySignIn each time the row is reused.
 */
package com.dalradex.compat.adapter;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.TimeUtils;
import app.res.ColorRes2;
import app.res.DrawableIds;
import app.res.ViewIds;

import com.dalradex.common.base.BaseViewHolder;
import com.dalradex.common.bean.DailySignIn;

import java.util.Calendar;

/**
 * 一周打卡次数
 */
public class WeekSignInViewHolder extends BaseViewHolder<DailySignIn> {
  private LinearLayout itemLayout;
  private TextView dayInWeekText, dayInMonthText;
  private ImageView statusImage;

  public WeekSignInViewHolder(View itemView) {
    super(itemView);
    itemLayout = (LinearLayout) findView(ViewIds.ll_itemview);
    dayInWeekText = (TextView) findView(ViewIds.tv_day_in_week);
    dayInMonthText = (TextView) findView(ViewIds.tv_day_in_month);
    statusImage = (ImageView) findView(ViewIds.img_signin_status);
  }

  public void bind(Context context, DailySignIn item) {
    // Both branches below set the visibility of the status image and of the day-of-month text, so
    // a recycled row never keeps views from the other state.
    itemLayout.setBackgroundResource(item.isChecked() ? DrawableIds.shape_rectangle_signin_bg : DrawableIds.shape_rectangle_not_signin_bg);
    dayInWeekText.setText(TimeUtils.getWeekdayName(context, item.getTimestamp()));
    // Checked days show the status image in place of the date and tint the weekday with
    // color_139aff; unchecked days show the date, with both texts in color_9aacbe.
    if (item.isChecked()) {
      statusImage.setVisibility(View.VISIBLE);
      dayInMonthText.setVisibility(View.GONE);
      dayInWeekText.setTextColor(ResourcesCompat.getColor(getResources(), ColorRes2.color_139aff, null));
    } else {
      statusImage.setVisibility(View.GONE);
      dayInWeekText.setTextColor(ResourcesCompat.getColor(getResources(), ColorRes2.color_9aacbe, null));
      dayInMonthText.setVisibility(View.VISIBLE);
      dayInMonthText.setTextColor(ResourcesCompat.getColor(getResources(), ColorRes2.color_9aacbe, null));
      // The day of month comes from the timestamp in the device's default time zone; for example,
      // a timestamp that falls on the 7th shows "7".
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(item.getTimestamp());
      dayInMonthText.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
    }
  }

}
