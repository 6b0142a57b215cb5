/*
 * Handles KEYCODE_BACK by dismissing the owning BasePopup's window when it is showing, and
 * consumes the event. Unlike PopupClickListener, it does not call the listener's onClose. Other
 * keys, or back with nothing showing, return false.
 */
package app.util;

import android.view.KeyEvent;
import android.view.View;

class PopupKeyListener implements View.OnKeyListener {

    final BasePopup owner;

    PopupKeyListener(BasePopup owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (owner.popupWindow != null && owner.popupWindow.isShowing()) {
                owner.popupWindow.dismiss();
                return true;
            }
        }
        return false;
    }
}
