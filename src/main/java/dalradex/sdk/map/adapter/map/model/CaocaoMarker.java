package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.adapter.map.animation.CaocaoAnimation;
import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.IMapReal;

/**
 * Extras are looked up only by key; there is no way to list or clear them, so keys must be known
 * in advance.
 */
public interface CaocaoMarker<D,T> extends IMapReal<D,T> {

    /**
     * 可绑定对象自定义的键值对。此方法与putExtra方法需结合使用，key值依赖添加的对象内容（最好能标识唯一性）
     *
     * @param key 对应自定义key值（最好能标识唯一性）
     * @return 返回绑定的对象
     */
    Object getExtra(String key);

    /**
     * 可绑定对象自定义的键值对。注：只提供该方法。不提供获取全部键值对的方法。
     *
     * @param key 对应自定义key值（最好能标识唯一性）
     * @param value 对应自定义value
     */
    void putExtra(String key, Object value);

    /**
     * 根据设置的icon样式设置Marker相对于地图虚拟实际地理点（基于icon的）偏移的x、y坐标
     *
     * @param anchorU 相对于icon图标的中心点 水平位移量
     * @param anchorV 相对于icon图标的中心点 垂直位移量
     */
    void setAnchor(float anchorU, float anchorV);

    /*
     * 设置Marker透明度
     *
     */
    void setAlpha(float alpha);

    /*
     * 设置Marker是否可点击
     *
     */
    void setClickable(boolean clickable);

    /*
     * 设置Marker的经纬度位置
     *
     */
    void setPosition( HCJLatLng position);

    /*
     * 返回Marker的经纬度位置
     *
     *  HCJLatLng 返回经纬度位置
     */
    public  HCJLatLng getPosition();
    /*
     * 设置Marker显示的图标样式
     *
     */
    public void setIcon( CaocaoBitmapDescriptor icon);

    /**
     * 设置Marker 是否可见
     * @param visible 是否可见
     */
    public void setVisible(boolean visible);

    /** 销毁Marker 类及其创建的资源 */
    public void destroy();

    /** 从地图上删除 Marker */
    public void remove();

    /*
     *  判断Marker是否可见
     *
     */
    public boolean isVisible();

    /**
     * 设置图片旋转角度
     *
     * @param rotate 该Marker旋转的角度
     *
     */
    public void setRotateAngle(float rotate);


    /**
     * 获取Marker覆盖图片的旋转角度
     *
     * @return Marker覆盖图片的旋转角度
     *
     */
    public float getRotateAngle();


    /**
     * 设置 z 轴偏移量 z-index
     *
     *
     * @param zIndex z轴偏移量
     *
     */
    public void setZIndex(float zIndex);


    /**
     * 设置InfoWindow相对于地图虚拟实际地理点偏移的x、y坐标
     *
     * @param anchorU   当前infoWindow的水平位移量
     * @param anchorV   当前infoWindow的垂直位移量
     *
     */
    public void setInfoWindowAnchor(float anchorU, float anchorV);

    /**
     * 展示 Marker 的信息窗口
     *
     */
    public void showInfoWindow();

    /**
     * 隐藏 Marker 的信息窗口
     *
     */
    public void hideInfoWindow();

    /**
     * 获取信息窗口的展示状态
     *
     *  true：在地图上展示、false：没有展示
     */
    public boolean isInfoWindowShown();

    public void setAnimation( CaocaoAnimation animation);

    /**
     * Returns a boolean, unlike the void setters around it.
     */
    public boolean startAnimation();
}
