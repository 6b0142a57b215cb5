/*
 * Extends the info window adapter with an update time as a long.
 */
package dalradex.sdk.map.adapter.map.callback;

public interface CaocaoImageInfoWindowAdapter extends CaocaoInfoWindowAdapter {

    public long getInfoWindowUpdateTime();
}
