/*
 * Forwards the PopupWindow's dismiss event to the owning popup's listener, and does nothing while
 * no listener is set.
 */
package app.util;

import android.widget.PopupWindow;

class DismissForwarder implements PopupWindow.OnDismissListener {

    final BasePopup popup;

    DismissForwarder(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        BasePopup.PopupListener popupListener = popup.listener;
        if (popupListener != null) {
            popupListener.onDismiss();
        }
    }
}
