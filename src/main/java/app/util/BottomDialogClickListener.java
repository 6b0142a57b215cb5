/*
 * Handles taps on the bottom list dialog's root view and its footer. A root tap reports onCancel,
 * a footer tap reports onFooterClick, and either way the list slides out. Taps arriving once a
 * dismissal has started are dropped, so the callback fires once.
 */
package app.util;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

final class BottomDialogClickListener implements View.OnClickListener {

    final View rootView;
    final BottomListDialog.BottomListCallback callback;
    final TextView footerView;
    final WindowManager windowManager;

    BottomDialogClickListener(View rootView, BottomListDialog.BottomListCallback callback, TextView footerView, WindowManager windowManager) {
        this.rootView = rootView;
        this.callback = callback;
        this.footerView = footerView;
        this.windowManager = windowManager;
    }

    @Override
    public void onClick(View v) {
        if (BottomListDialog.dismissing)
            return;
        if (v == rootView)
            callback.onCancel();
        else if (v == footerView)
            callback.onFooterClick();
        BottomListDialog.dismissWithAnimation(windowManager, rootView);
    }
}
