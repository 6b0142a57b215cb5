/*
 * Reports whether an animated camera update finished or was cancelled.
 */
package dalradex.sdk.map.adapter.map.callback;

/**
 * 地图使用CameraUpdate动画更新的回调接口
 */
public interface CaocaoCameraUpdateCallback {

    void onFinish();

    void onCancel();
}
