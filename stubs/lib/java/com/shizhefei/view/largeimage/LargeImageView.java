// Stand-in for shizhefei's com.shizhefei.view.largeimage.LargeImageView (not served): decodes the
// given image file with BitmapFactory and draws it scaled to the view's width, its height following.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

public class LargeImageView extends View {
    private Bitmap bitmap;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Decodes the whole file into one full-size bitmap, with no zoom or scroll; the library's view
     * decodes visible regions in tiles and supports zooming.
     */
    public void setImage(FileBitmapDecoderFactory factory) {
        try (java.io.InputStream in = new java.io.FileInputStream(factory.path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            bitmap = null;
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (bitmap == null || bitmap.getWidth() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(width, resolveSize(width * bitmap.getHeight() / bitmap.getWidth(), heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getWidth() * bitmap.getHeight() / bitmap.getWidth()), null);
        }
    }
}
