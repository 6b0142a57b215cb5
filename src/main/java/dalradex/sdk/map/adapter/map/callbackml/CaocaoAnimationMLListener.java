/*
 * Callback contract an implementer supplies to learn when an animation starts and when it ends.
 */
package dalradex.sdk.map.adapter.map.callbackml;

import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoAnimationMLListener<D,T> extends IMapReal<D,T>{
    void onAnimationStart();

    void onAnimationEnd();
}
