/*
 * Receives camera changes, both with a position on change and finish, and as bare move, start,
 * cancel and idle events.
 */
package dalradex.sdk.map.adapter.map.callback;

import dalradex.sdk.map.adapter.map.model.CaocaoCameraPosition;

/**
 * 镜头监听器
 */
public abstract interface CaocaoOnCameraChangeListener {

    /**
     * Values 1 to 3 are the reasons passed to onCameraMoveStarted.
     */
    int REASON_GESTURE = 1;
    int REASON_API_ANIMATION = 2;
    int REASON_DEVELOPER_ANIMATION = 3;

    void onCameraChange(CaocaoCameraPosition position);

    void onCameraChangeFinish(CaocaoCameraPosition cameraPosition);

    void onCameraMove();

    void onCameraMoveStarted(int reason);

    void onCameraMoveCanceled();

    void onCameraIdle();
}
