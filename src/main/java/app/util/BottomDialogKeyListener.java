/*
 * Turns key code 4 on the dialog's root view into an onCancel callback plus a slide-out, and
 * consumes that event. Other keys pass through unhandled.
 */
package app.util;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

final class BottomDialogKeyListener implements View.OnKeyListener {

    final BottomListDialog.BottomListCallback callback;
    final WindowManager windowManager;
    final View rootView;

    BottomDialogKeyListener(BottomListDialog.BottomListCallback callback, WindowManager windowManager, View rootView) {
        this.callback = callback;
        this.windowManager = windowManager;
        this.rootView = rootView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The first event of a key press sets the flag through dismissWithAnimation. Later events
        // of the same press, such as the release, return false here and don't report a second
        // cancel.
        if (BottomListDialog.dismissing)
            return false;
        if (keyCode == 4) {
            callback.onCancel();
            BottomListDialog.dismissWithAnimation(windowManager, rootView);
            return true;
        }
        return false;
    }
}
