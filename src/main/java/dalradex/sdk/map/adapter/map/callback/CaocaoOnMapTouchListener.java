/*
 * Forwards raw Android MotionEvent objects from touches on the map.
 */
package dalradex.sdk.map.adapter.map.callback;

import android.view.MotionEvent;

public interface CaocaoOnMapTouchListener {

    // dispatch touch event
    void onTouch(MotionEvent event);

}
