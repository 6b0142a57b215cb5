/*
 * Info window adapter variant that adds a long info-window update time to the inherited view
 * methods.
 */
package dalradex.sdk.map.adapter.map.callbackml;

public interface CaocaoImageInfoWindowMLAdapter<D,T> extends CaocaoInfoWindowMLAdapter<D,T> {

    long getInfoWindowUpdateTime();
}
