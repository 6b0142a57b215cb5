/*
 * Contract for a multi-point overlay whose items are replaced in bulk through setItems, which can
 * be removed or destroyed, and which takes an anchor and an enable flag.
 */
package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.IMapReal;

import java.util.List;

public interface CaocaoMultiPointOverlay<D,T> extends IMapReal<D,T>{
    /**
     * 将海量点中数据更新
     *
     */
    void setItems(List<CaocaoMultiPointItem> item);

    /**
     * 将MultiPointOverlay移除
     *
     */
    void remove();

    /**
     * 销毁MultiPointOverlay
     *
     */
    void destroy();

    void setAnchor(float anchorU, float anchorV);

    void setEnable(boolean enable);
}
