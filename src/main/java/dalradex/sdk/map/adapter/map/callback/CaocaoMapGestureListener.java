package dalradex.sdk.map.adapter.map.callback;

import dalradex.sdk.map.lib_base.HCJLatLng;

/**
 * 地图手势事件监听接口
 */
public interface CaocaoMapGestureListener {

    /**
     * 某些地图手势执行完成并触发的地图空闲时 被调用的接口方法
     */
    void onMapStable();

    /**
     * 用户双击地图时调用的接口方法
     *
     * @param px x 屏幕坐标
     * @param py y 屏幕坐标
     */
    void onDoubleTap(float px, float py);

    /**
     * 用户单击地图时调用的接口方法
     *
     * @param px x 屏幕坐标
     * @param py y 屏幕坐标
     */
    void onSingleTap(float px, float py);

    /**
     * 用户长按地图时调用的接口方法
     *
     * @param px x 屏幕坐标
     * @param py y 屏幕坐标
     */
    void onLongPress(float px, float py);

    /**
     * 用户在地图上触摸并按住时调用的接口方法。
     *
     * @param px x屏幕坐标
     * @param py y屏幕坐标
     */
    void onDown(float px, float py);

    /**
     * 用户停止触摸地图时调用的接口方法
     *
     * @param px x屏幕坐标
     * @param py y屏幕坐标
     */
    void onUp(float px, float py);

    /**
     * 用户单击地图时调用的接口方法。
     *
     * @param mapLatLng 触摸事件的地理坐标。
     */
    void onMapClick(HCJLatLng mapLatLng);

    /**
     * 当用户长按地图时调用的接口方法 。
     *
     * @param mapLatLng 触摸事件的地理坐标。
     */
    void onMapLongClick(HCJLatLng mapLatLng);

    /**
     * 用户在地图上滚动（或拖动）时调用的接口方法。
     * 两个distanceX和distanceY都代表X和Y的移动距离，其中两轴的方向与屏幕X轴和Y轴相同
     * 不是经纬度坐标系
     *
     * @param distanceX x轴距离
     * @param distanceY y轴距离
     */
    void onScroll(float distanceX, float distanceY);

    /**
     * 用户以指定速度滑动地图时调用的接口方法。
     *
     * @param velocityX x轴速度。
     * @param velocityY y轴速度。
     */
    void onFling(float velocityX, float velocityY);
}
