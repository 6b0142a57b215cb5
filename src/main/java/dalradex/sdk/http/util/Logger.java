package dalradex.sdk.http.util;

import android.app.Activity;
import android.app.Dialog;

import dalradex.sdk.http.callback2.DialogFactory;
import dalradex.sdk.http.callback2.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows request errors through the ResultCallback and the loading dialog through the DialogFactory,
 * both set by HttpClient.init. Overlapping requests each show a dialog, and each dismissDialog
 * closes one of them.
 */
public class Logger {
    private static DialogFactory dialogFactory;
    private static ResultCallback resultCallback;
    private static final List<Dialog> dialogs = new ArrayList<>();

    public static void setDialogFactory(DialogFactory factory) {
        dialogFactory = factory;
    }

    public static void setResultCallback(ResultCallback callback) {
        resultCallback = callback;
    }

    public static void log(String message) {
        if (resultCallback != null) {
            resultCallback.onResult(message);
        }
    }

    public static void showDialog(Activity activity) {
        if (dialogFactory == null) {
            return;
        }
        Dialog dialog = dialogFactory.createDialog(activity);
        if (dialog != null) {
            dialogs.add(dialog);
        }
    }

    public static void dismissDialog() {
        if (dialogs.isEmpty()) {
            return;
        }
        Dialog dialog = dialogs.remove(dialogs.size() - 1);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
