/*
 * Item contract for a single entry in a multi-point overlay; it declares no members of its own.
 */
package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoMultiPointItem<D,T> extends IMapReal<D,T>{
}
