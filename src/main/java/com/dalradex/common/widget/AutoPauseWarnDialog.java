/*
 * Builds a popup that shows a countdown warning before auto-pause. applyLayout inflates the custom
 * content, keeps its warning TextView and makes the whole content view confirm on tap.
 * updateRemainingText then refreshes the text with a rounded minute count. It has to run after
 * applyLayout has found the TextView, and it silently does nothing before that.
 */
package com.dalradex.common.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.resources.Color2;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.util.BasePopup;

import java.math.BigDecimal;

public class AutoPauseWarnDialog extends BasePopup {

    private TextView warnText;

    public AutoPauseWarnDialog(Context context, @LayoutRes int customizeLayoutId, @LayoutRes int layoutId) {
        super(context, customizeLayoutId, layoutId);
    }

    @Override
    public void applyLayout(@LayoutRes int customizeLayoutId) {
        View customizeView = inflateView(context, customizeLayoutId);
        if (customizeView != null) {
            warnText = customizeView.findViewById(ViewIds.tv_pause_warn);
            getCustomContainer().addView(customizeView);
        }
        customizeView.setOnClickListener(new AutoPauseWarnClickListener(this));
    }

    public void updateRemainingText(long millis) {
        if (warnText == null) {
            return;
        }
        // Milliseconds become whole minutes rounded half-up, so 90000 ms gives 2, 89999 ms gives 1
        // and anything under 30000 ms gives 0.
        int minute = BigDecimal.valueOf(millis).divide(BigDecimal.valueOf(60 * 1000), 0, BigDecimal.ROUND_HALF_UP).intValue();
        String hint = String.format(context.getString(StringIds.auto_pause_warn), minute);
        SpannableString richText = new SpannableString(hint);
        // Only the text after the last "。" is coloured. If the formatted string has none,
        // lastIndexOf gives -1, so the span starts at 0 and covers the whole string.
        richText.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(context.getResources(), Color2.color_6ce0ff, null)),
                hint.lastIndexOf("。") + 1, hint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        warnText.setText(richText);
    }
}
