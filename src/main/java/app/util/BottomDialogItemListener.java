/*
 * Reports a tapped list row to the callback with its position and text, then starts the dialog's
 * slide-out. Rows tapped after dismissal has begun are ignored.
 */
package app.util;

import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

final class BottomDialogItemListener implements AdapterView.OnItemClickListener {

    final BottomListDialog.BottomListCallback callback;
    final WindowManager windowManager;
    final View rootView;

    BottomDialogItemListener(BottomListDialog.BottomListCallback callback, WindowManager windowManager, View rootView) {
        this.callback = callback;
        this.windowManager = windowManager;
        this.rootView = rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (BottomListDialog.dismissing)
            return;
        // The cast holds because the ArrayAdapter in BottomListDialog.show builds each row from a
        // TextView layout resource.
        callback.onItemSelected(position, ((TextView) view).getText().toString());
        BottomListDialog.dismissWithAnimation(windowManager, rootView);
    }
}
