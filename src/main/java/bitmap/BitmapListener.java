/*
 * Declares bitmap delivery alongside a readiness flag that implementers report.
 */
package bitmap;

import android.graphics.Bitmap;

public interface BitmapListener {
    /** Receives a bitmap */
    void onBitmap(Bitmap bitmap);

    boolean isReady();
}
