/*
 * Inflates a single sport record row into this RelativeLayout and fills it from a SportRecord.
 * Each constructor runs initView, which inflates the layout into this view and caches its six
 * child views. bindRecord then writes the icon, name, distance, duration, pace and calories into
 * those cached views, so it relies on construction having finished first.
 */
package com.dalradex.mine.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalradex.common.bean.SportRecord;

import app.util.TimeUtils;
import app.res3.DrawableIds;
import app.lib.mine.LayoutIds;
import app.res4.StringIds;
import app.res3.ViewIds;

import java.math.BigDecimal;

public class SportRecordView extends RelativeLayout {
    private ImageView sportIcon;
    private TextView sportName;
    private TextView sportDistance;
    private TextView duration;
    private TextView pace;
    private TextView calories;

    public SportRecordView(Context context) {
        super(context);
        initView(context);
    }

    public SportRecordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SportRecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // findViewById calls below find them in this view.
        LayoutInflater.from(context).inflate(LayoutIds.layout_sport_record, this);

        sportIcon = findViewById(ViewIds.img_sport_type);
        sportName = findViewById(ViewIds.tv_sport_name);
        sportDistance = findViewById(ViewIds.tv_sport_distance);
        duration = findViewById(ViewIds.tv_duration);
        pace = findViewById(ViewIds.tv_pace);
        calories = findViewById(ViewIds.tv_calories);
    }

    public void bindRecord(SportRecord record) {
        // Only sport types 1 and 2 set an icon and a name; any other type leaves whatever those
        // views showed before.
        switch (record.getSportType()) {
            case 1:
                sportIcon.setImageResource(DrawableIds.ic_sunshine_running);
                sportName.setText(StringIds.sunshine_running);
                break;
            case 2:
                sportIcon.setImageResource(DrawableIds.ic_free_running);
                sportName.setText(StringIds.free_running);
                break;
            default:
        }

        // Distance is divided by 1000 to two decimals with rounding mode 4 (half up): 1235 becomes
        // 1.24 and 500 becomes 0.50.
        sportDistance.setText(BigDecimal.valueOf(record.getDistance())
                .divide(BigDecimal.valueOf(1000), 2, 4)
                .toString());
        duration.setText(TimeUtils.formatClock(record.getDuration()));
        pace.setText(TimeUtils.formatDuration(record.getPace()));
        // Calories use the same division with no decimals, so 12500 shows as 13 and 499 as 0.
        calories.setText(BigDecimal.valueOf(record.getCalorie())
                .divide(BigDecimal.valueOf(1000), 0, 4)
                .toString());
    }
}
