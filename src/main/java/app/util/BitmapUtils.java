/*
 * Builds images from views. The main result is a long screenshot that layers a map snapshot, a
 * full-content capture of a scroll view and a small overlay image. The file also has helpers for
 * scaling and square cropping. The scroll view capture sums its children's heights, so the bitmap
 * is as tall as the whole content rather than the visible viewport. scaleBitmap recycles its
 * input, while cropToSquare leaves it alone.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.amap.api.maps.MapView;
import com.dalradex.common.widget.xScrollView.XScrollViewWithNested;

public class BitmapUtils {

    /**
     * 将地图截图、scrollview截图和另一张图片合成一张长图
     */
    public static Bitmap mergeScrollScreenshot(Bitmap mapBitmap, MapView mapView,
                                               XScrollViewWithNested scrollView, Bitmap qrBitmap) {
        // 获取截屏长图的宽度和高度
        // 截屏的宽度应该是地图和scrollview中宽度比较大的那个
        int width = Math.max(mapView.getWidth(), scrollView.getWidth());
        // 高度取地图高度和scrollview内容高度中比较大的那个
        int height = Math.max(mapView.getHeight(), totalChildHeight(scrollView));


        // 创建一张新的图片，大小是和截屏的内容大小一致的
        Bitmap bigBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // 初始化画布
        Canvas canvas = new Canvas(bigBitmap);
        // 先画地图截图，第二、三个参数是图片开始画的位置坐标

        canvas.drawBitmap(mapBitmap, 0, 0, null);
        // 获取scrollView的截图
        Bitmap scrollViewBitmap = captureScrollView(scrollView);
        // 将scrollView截图画在画布左上角
        canvas.drawBitmap(scrollViewBitmap, 0, 0, null);
        // 添加最上层的图片
        canvas.drawBitmap(qrBitmap, DensityUtil.dpToPx(15F), DensityUtil.dpToPx(19F), null);

        // The canvas takes the larger width and the larger height of the two sources. For example,
        // a 1080x600 map with content children of 400 and 1500 px gives 1080x1900. Both layers
        // start at the top-left, so the scroll capture covers the map wherever it is opaque, and
        // the overlay sits 15 dp right and 19 dp down.
        return bigBitmap;
    }

    /**
     * 获取scrollView所有的子布局的总的高度（这里只处理垂直方向）
     */
    public static int totalChildHeight(XScrollViewWithNested scrollView) {
        // Counts child heights only, without the scroll view's padding. A view with no children
        // gives 0.
        int height = 0;
        // 遍历scrollview中所有的子控件的高度总和
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        return height;
    }

    /**
     * 对scrollView截图，指定截图的大小
     */
    public static Bitmap captureScrollView(XScrollViewWithNested scrollView) {
        int height = 0;
        // 遍历scrollview中所有的子控件的高度总和
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            // Same sum as totalChildHeight. Bitmap.createBitmap rejects a height of zero, so the
            // view must already be laid out with content before capture.
            height += scrollView.getChildAt(i).getHeight();
        }

        // 创建一个和要截图的位置大小一样的图片物体
        Bitmap capturedImage = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        // 创建一个画布，并将画布和图片绑定在一起
        Canvas capturingCanvas = new Canvas(capturedImage);
        // 将scrollView中的内容画到自定义的画布上
        scrollView.draw(capturingCanvas);
        // The view draws itself into the off-screen bitmap at its full content height.
        return capturedImage;
    }

    /**
     * 将图片缩放到指定的宽高，并回收原图
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // 按目标宽高计算缩放比例
        float scaleWidht = ((float) newWidth / width);
        float scaleHeight = ((float) newHeight / height);
        // Each axis has its own ratio, so the aspect ratio is not kept. Scaling 200x100 to 100x100
        // uses 0.5 and 1.
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        // The source is recycled only when createBitmap returned a different object. Callers must
        // not use their input afterwards unless it came back as the result.
        if (bitmap != null && newbmp != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return newbmp;
    }

    /**
     * 从图片中间裁出边长为短边的正方形，原图不回收
     */
    public static Bitmap cropToSquare(Bitmap bitmap) {
        // The short side becomes the square's size, and half the surplus is trimmed from each end.
        // A 400x300 bitmap gives size 300 with offsets 50 and 0.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
    }


}
