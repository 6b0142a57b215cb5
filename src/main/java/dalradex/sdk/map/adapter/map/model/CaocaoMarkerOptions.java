package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.IMapReal;

/**
 * The setters return a raw CaocaoMarkerOptions, so chained calls drop the type arguments.
 */
public interface CaocaoMarkerOptions<D,T> extends IMapReal<D,T> {

    /**
     * 设置Marker覆盖物的位置坐标。
     *
     * @param latLng 位置坐标
     */
    CaocaoMarkerOptions position( HCJLatLng latLng);

    /**
     * 设置Marker覆盖物的标题<br>
     *
     * @param title 要设置的标题。<br>
     */
    CaocaoMarkerOptions title( String title);

    /**
     * 设置Marker覆盖物的内容描述<br>
     *
     * @param snippet 要设置的内容描述文字。<br>
     */
    CaocaoMarkerOptions snippet( String snippet);

    /**
     * 设置Marker覆盖物的标点图标
     *
     * @param icon 要设置的marker标点图片
     */
    CaocaoMarkerOptions icon( CaocaoBitmapDescriptor icon);

    /**
     * 设置Marker覆盖物的锚点比例<br>
     * 该点为标注地理位置点与图标的相对位置点
     *
     */
    public CaocaoMarkerOptions anchor(float anchorU, float anchorV);

    /**
     * 设置Marker覆盖物是否可见<br>
     *
     * @param visible false为不可见，true为可见。
     */
    CaocaoMarkerOptions visible(boolean visible);

    /**
     * 设置InfoWindow相对于地图虚拟实际地理点偏移的x、y坐标
     *
     * @param anchorU   当前infoWindow的水平位移量
     * @param anchorV   当前infoWindow的垂直位移量
     *
     */
    public CaocaoMarkerOptions infoWindowAnchor(float anchorU, float anchorV);

}
