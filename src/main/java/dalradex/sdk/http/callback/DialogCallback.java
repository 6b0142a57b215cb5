/*
 * Shows a progress dialog when the subscription starts and dismisses it in onFinish, which runs on
 * completion and on error; the dialog field is used when set, otherwise Logger's dialog for the
 * given activity.
 */
package dalradex.sdk.http.callback;

import android.app.Activity;
import android.app.Dialog;

import dalradex.sdk.http.util.Logger;

public abstract class DialogCallback<T> extends DataCallback<T> {
    private Activity activity;
    private Dialog dialog;

    public DialogCallback(Activity activity, boolean showError) {
        super(showError);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        if (dialog != null) {
            dialog.show();
        }else {
            Logger.showDialog(activity);
        }

    }


    @Override
    protected void onFinish() {
        if (dialog != null) {
            dialog.dismiss();
        }else {
            Logger.dismissDialog();
        }
    }
}
