/*
 * Camera listener contract in which only onCameraChange and onCameraChangeFinish carry a
 * CaocaoCameraPosition snapshot, while the move, idle, start and cancel callbacks carry none.
 */
package dalradex.sdk.map.adapter.map.callbackml;

import dalradex.sdk.map.adapter.map.model.CaocaoCameraPosition;
import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoOnCameraChangeMLListener<D,T> extends IMapReal<D,T>{
    void onCameraChange(CaocaoCameraPosition cameraPosition);

    void onCameraChangeFinish(CaocaoCameraPosition cameraPosition);

    void onCameraMove();

    void onCameraIdle();

    /**
     * The reason arrives as a plain int whose codes are not defined in this contract.
     */
    void onCameraMoveStarted(int reason);

    void onCameraMoveCanceled();
}
