/*
 * Base contract for point overlays on the map, each carrying a geographic position, title,
 * snippet, visibility flag, rotation angle, an arbitrary attached object and a string id.
 * setAnimation and startAnimation are separate calls, and startAnimation reports a boolean result.
 * The overlay can be removed from the map or destroyed through two distinct methods, and its info
 * window can be shown on demand.
 */
package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.adapter.map.animation.CaocaoAnimation;
import dalradex.sdk.map.lib_base.HCJLatLng;
import dalradex.sdk.map.lib_base.IMapReal;

/**
 * 点覆盖物的基类
 *
 */
public interface CaocaoBasePointOverlay<D,T> extends IMapReal<D,T>{

    public void destroy();

    /**
     * Marker自定义对象
     *
     */
    void setObject( Object object);
    /**
     * The return type is a plain Object, so callers must cast it back to whatever type they stored
     * with setObject.
     */
    Object getObject();

    /**
     * Takes a screen-style CaocaoPoint with integer x and y, unlike setPosition, which takes a
     * geographic HCJLatLng.
     */
    void setGeoPoint(CaocaoPoint point);

    /**
     * 设置Marker覆盖物的座标点位置
     *
     */
    public void setPosition( HCJLatLng position);

    /**
     * 获取Marker覆盖物的座标点位置
     *
     */
    public  HCJLatLng getPosition();

    /**
     * 设置Marker覆盖物名称
     *
     */
    public void setTitle( String title);

    /**
     * 获取Marker覆盖物名称
     */
    public  String getTitle();

    /**
     * 设置Marker覆盖物描述信息
     */
    public void setSnippet( String snippet);

    /*
     * 获取Marker覆盖物描述信息
     */
    public  String getSnippet();

    /**
     * 设置Marker是否可见
     * @param visible true 可见。false 不可见
     *
     */
    public void setVisible(boolean visible);

    /**
     * 判断Marker覆盖物是多可见
     *
     */
    public boolean isVisible();

    /**
     * 从地图上删除标注
     *
     */
    public void remove();

    /**
     * 设置图片旋转角度
     * @param degress 该Marker旋转的角度
     *
     */
    public void setRotateAngle(float degress);

    /**
     * 获取Marker覆盖图片的旋转角度
     * @return Marker覆盖图片的旋转角度
     *
     */
    public float getRotateAngle();

    /**
     * 设置动画
     *
     */
    public void setAnimation( CaocaoAnimation animation);

    /**
     * 开始动画
     *
     */
    public boolean startAnimation();

    /**
     * 显示弹出信息框
     *
     */
    public void showInfoWindow();

    /**
     * 获取Marker覆盖物的id
     * @return 返回id
     */
    public String getId();


}
