/*
 * Declares no members of its own; CaocaoCameraUpdateFactory returns it to describe camera moves.
 */
package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoCameraUpdate<D,T> extends IMapReal<D,T> {



}
