/*
 * On a click, dismisses the owning BasePopup's window if it is showing, and only in that case
 * notifies the owner's listener through onClose.
 */
package app.util;

import android.view.View;

class PopupClickListener implements View.OnClickListener {

    final BasePopup owner;

    PopupClickListener(BasePopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.popupWindow != null && owner.popupWindow.isShowing()) {
            owner.popupWindow.dismiss();
            if (owner.listener != null)
                owner.listener.onClose();
        }
    }
}
