package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.IMapReal;

import java.util.List;

/**
 * add(HCJLatLng) and add(HCJLatLng...) are overloads; a call with a single point resolves to the
 * fixed-arity add, because Java prefers it over varargs. Custom textures are given both as a list
 * and as index numbers, alongside the setUseTexture flag.
 */
public interface CaocaoPolylineOptions<D,T> extends IMapReal<D,T> {
    /**
     * 设置线段的颜色
     * @param color 色彩值
     */
    CaocaoPolylineOptions color(int color);

    /**
     * 设置是否使用渐变色
     *
     * @param useGradient 是否使用渐变色
     */
    CaocaoPolylineOptions useGradient(boolean useGradient);
    
    /**
     * 添加多义线的一个顶点
     *
     * @param point 点坐标
     */
    CaocaoPolylineOptions add(HCJLatLng point);

    /**
     * 设置多线义为指定顶点数组。
     * @param points 点坐标集合
     */
    CaocaoPolylineOptions addAll(Iterable<HCJLatLng> points);
    
    /**
     * 设置多线义为指定顶点数组。
     *
     * @param add 点坐标数组
     */
    public CaocaoPolylineOptions add(HCJLatLng... add);

    /**
     * 设置多义线的宽度
     * @param width
     */
    public CaocaoPolylineOptions width(float width) ;

    /**
     * 设置多义线的z轴
     * @param zIndex
     */
    public CaocaoPolylineOptions zIndex(float zIndex) ;

    /*
     * 设置多义线是否为可见
     */
    public CaocaoPolylineOptions visible(boolean visible) ;

    /**
     * 设置是否使用自定义纹理
     * @param useTexture 是否使用自定义纹理
     */
    CaocaoPolylineOptions setUseTexture(boolean useTexture);

    /**
     * 设置自定义纹理编号
     * @param customTextureIndexList 纹理编号
     */
    CaocaoPolylineOptions setCustomTextureIndex(List<Integer> customTextureIndexList);

    /**
     * 设置自定义纹理列表
     * @param customTextureList 使用自定义的纹理列表
     */
    CaocaoPolylineOptions setCustomTextureList(List<CaocaoBitmapDescriptor> customTextureList);

    /**
     * 设置自定义纹理
     * @param customTexture 纹理
     */
    CaocaoPolylineOptions setCustomTexture(CaocaoBitmapDescriptor customTexture);
}
