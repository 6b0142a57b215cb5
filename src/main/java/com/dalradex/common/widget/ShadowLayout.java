package com.dalradex.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.util.DensityUtil;

/**
 * FrameLayout on a white rounded card with a soft shadow. The shadow needs room, so its radius is
 * added to the padding on every side.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cardRect = new RectF();
    private final int shadowRadius;
    private final int cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowRadius = DensityUtil.dp2px(6f, context);
        cornerRadius = DensityUtil.dp2px(8f, context);
        cardPaint.setColor(Color.WHITE);
        cardPaint.setShadowLayer(shadowRadius, 0, shadowRadius / 3f, Color.parseColor("#33000000"));
        // Shadow layers are drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        setPadding(getPaddingLeft() + shadowRadius, getPaddingTop() + shadowRadius,
                getPaddingRight() + shadowRadius, getPaddingBottom() + shadowRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        cardRect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, cardPaint);
        super.onDraw(canvas);
    }
}
