/*
 * Options contract for a multi-point overlay: the icon and anchor setters return a
 * CaocaoMultiPointOverlayOptions so calls can chain, and matching getters read the values back.
 */
package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoMultiPointOverlayOptions<D,T> extends IMapReal<D,T>{
    public CaocaoBitmapDescriptor getIcon();
    public CaocaoMultiPointOverlayOptions icon(
             CaocaoBitmapDescriptor icon);
    public float getAnchorU();
    public float getAnchorV();
    public CaocaoMultiPointOverlayOptions anchor(float anchorU, float anchorV);
}
