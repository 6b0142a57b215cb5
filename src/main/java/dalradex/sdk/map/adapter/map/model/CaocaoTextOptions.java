/*
 * Options contract for map text; it declares no members of its own.
 */
package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoTextOptions<D,T> extends IMapReal<D,T>{
}
