package com.dalradex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * 底部导航的图标加文字。Icon and name are the children given in the layout; setSelected reaches
 * them, so selector drawables and colours show the current tab.
 */
public class BottomIconView extends LinearLayout {

    public BottomIconView(Context context) {
        this(context, null);
    }

    public BottomIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }
}
