/*
 * Circle overlay contract whose only declared operation is remove.
 */
package dalradex.sdk.map.adapter.map.model;

import dalradex.sdk.map.lib_base.IMapReal;

public interface HCJCircle<D,T> extends IMapReal<D,T>{
    void remove();
}
