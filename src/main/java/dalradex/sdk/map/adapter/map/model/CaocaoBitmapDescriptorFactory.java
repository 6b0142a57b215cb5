package dalradex.sdk.map.adapter.map.model;

import android.graphics.Bitmap;
import android.view.View;

/**
 * 生成marker所用的icon的描述类对象 BitmapDescriptor的工厂类
 *
 */
public interface CaocaoBitmapDescriptorFactory {
    /**
     * 当不需要改变marker的默认样式时，请使用此方法。
     *@return 返回默认的图标
     */
     CaocaoBitmapDescriptor defaultMarker();

    /**
     * 使用给定的bitmap作为图标
     *
     * @param bitmap
     */
     CaocaoBitmapDescriptor fromBitmap( Bitmap bitmap);

    /**
     * 使用给定的资源id作为图标
     *
     */
     CaocaoBitmapDescriptor fromResource(int resId);

    /**
     * 将给定的view转换成bitmap来作为描述图标
     *
     */
     CaocaoBitmapDescriptor fromView( View view);
}
