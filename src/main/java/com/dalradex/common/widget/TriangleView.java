/*
 * Draws a filled triangle that exactly fills a triangleWidth by triangleHeight box and points in
 * one of four directions taken from the direction attribute: 0 up, 1 down, 2 right, 3 left.
 * onMeasure forces the view to that box, whatever the layout parameters ask for.
 */
package com.dalradex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import app.resources.StyleableAttrs;

public class TriangleView extends View {
    private Paint paint;
    private int triangleColor;
    private int triangleWidth;
    private int triangleHeight;
    private int direction = 0;

    /**
     * This constructor reads no attributes and creates no paint, so size and colour stay at their
     * defaults of 0.
     */
    public TriangleView(Context context) {
        super(context);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray t = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.TriangleView, 0, 0);
            triangleColor = t.getColor(StyleableAttrs.TriangleView_triangle_color, Color.parseColor("#000000"));
            // The 16 defaults are raw pixels, not dp, because getDimensionPixelSize returns its
            // fallback unchanged.
            triangleWidth = t.getDimensionPixelSize(StyleableAttrs.TriangleView_triangle_width, 16);
            triangleHeight = t.getDimensionPixelSize(StyleableAttrs.TriangleView_triangle_height, 16);
            direction = t.getInt(StyleableAttrs.TriangleView_triangle_direction, 0);

            t.recycle();
        }

        paint = new Paint();
        paint.setColor(triangleColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        // Each case traces three corners and path.close joins the last back to the first. A
        // direction outside 0 to 3 leaves the path empty, so nothing is drawn.
        switch (direction) {
            case 1:
                // 向下
                path.moveTo(0, 0); // 此点为多边形的起点
                // With width 16 and height 16, the corners are (0,0), (8,16) and (16,0): a flat
                // top edge and a tip at the bottom centre.
                path.lineTo(triangleWidth / 2, triangleHeight);
                path.lineTo(triangleWidth, 0);
                break;
            case 2:
                // 向右
                path.moveTo(0, 0); // 此点为多边形的起点
                path.lineTo(0, triangleHeight);
                path.lineTo(triangleWidth, triangleHeight / 2);
                break;
            case 3:
                // 向左
                path.moveTo(0, triangleHeight / 2); // 此点为多边形的起点
                path.lineTo(triangleWidth, triangleHeight);
                path.lineTo(triangleWidth, 0);
                break;
            case 0:
                // 向上
                path.moveTo(0, triangleHeight);
                path.lineTo(triangleWidth, triangleHeight);
                path.lineTo(triangleWidth / 2, 0);
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Calling this after super overrides whatever size the parent's measure specs allowed.
        setMeasuredDimension(triangleWidth, triangleHeight);
    }
}
