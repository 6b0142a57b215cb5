/*
 * Callback pair reporting whether a camera update ran to completion or was cancelled.
 */
package dalradex.sdk.map.adapter.map.callbackml;

import dalradex.sdk.map.lib_base.IMapReal;

public interface CaocaoCameraUpdateMLCallback<D,T> extends IMapReal<D,T> {
    void onFinish();

    void onCancel();
}
