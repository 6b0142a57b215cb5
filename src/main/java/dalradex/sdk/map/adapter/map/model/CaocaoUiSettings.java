package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.IMapReal;

/**
 * The logo and zoom positions are plain ints, and no constants for them are defined here.
 */
public interface CaocaoUiSettings<D,T> extends IMapReal<D,T>{

    /**
     * 是否显示缩放按钮，包括“+”和“-”两个按钮
     *
     * @param enabled 传入 false 则不显示，传入 true 则显示。
     */
    void setZoomControlsEnabled(boolean enabled);

    /**
     * 设置当前地图是否可以进行缩放
     *
     * @param enabled 传入 true 则可以缩放，传入 false 则不可以。
     */
    void setZoomGesturesEnabled(boolean enabled);

    /**
     * 设置当前地图是否可以使用手势进行移动
     *
     * @param enabled 传入 true 则可以移动，传入 false 则不可以。
     */
    void setScrollGesturesEnabled(boolean enabled);

    /**
     * 设置当前地图是否可以使用手势进行旋转
     *
     * @param enabled 传入 true 则可以旋转，传入 false 则不可以。
     */
    void setRotateGesturesEnabled(boolean enabled);

    /**
     * 设置当前地图是否可以使用手势进行倾斜
     *
     * @param enabled 传入 true 则可以倾斜，传入 false 则不可以。
     */
    void setTiltGesturesEnabled(boolean enabled);

    /**
     * 是否显示比例尺控件
     *
     * @param enabled 传入 false 则不显示，传入 true 则显示。
     */
    void setScaleControlsEnabled(boolean enabled);



    /**
     * 设置地图logo的位置<br>
     * @param position logo的位置
     */
    void setLogoPosition(int position);

    /**
     * 获取当前logo的位置
     *
     *  返回logo的位置
     */
    int getLogoPosition();

    /**
     * 设置地图中的logo左边界值
     *
     * @param left   左边界
     */
    void setLogoLeftMargin(int left);

    /**
     * 设置地图中的logo底边界的值
     *
     * @param bottom
     *            底边界
     */
    void setLogoBottomMargin(int bottom);


    /**
     * 设置缩放按钮的位置
     *
     * @param gravity
     *            缩放按钮的水平位置参数。
     */
    void setZoomPosition(int gravity);


    /**
     * 设置是否显示我的位置按钮
     * @param enabled
     */
    void setMyLocationButtonEnabled(boolean enabled);

    /**
     * 设置手势按照地图中心点进行缩放
     * @param enabled
     */
    void setGestureScaleByMapCenter(boolean enabled);

    /**
     * 当前是否是以地图中心点进行缩放
     * @return
     */
    boolean isGestureScaleByMapCenter();

    /**
     * 设置是否以屏幕中心点放大地图
     * @param zoomInByScreenCenter
     */
    void setZoomInByScreenCenter(boolean zoomInByScreenCenter);

    /**
     * 设置是否支持所有手势事件
     * @param enabled
     */
    void setAllGesturesEnabled(boolean enabled);
}
