package app.util;

import android.view.View;

/**
 * Posted so that focus is requested after the view is attached. The root needs focus to receive
 * the back key.
 */
final class FocusRequester implements Runnable {

    final View view;

    FocusRequester(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }
}
