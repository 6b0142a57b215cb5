/*
 * Builds the app's common dialogs. The loading dialog is returned unshown. The confirm,
 * single-choice and icon dialogs are built through a dialog library's builders, shown at once and
 * returned. Each shorter overload passes fixed defaults to the longest one of its kind, so
 * behaviour changes belong in the longest overload.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;

import com.dalradex.common.base.BaseAlertDialog;
import com.dalradex.common.dialog.IconAlertDialog;
import com.dalradex.common.widget.CustomizeViewDialog;

import app.resources.LayoutRes2;
import app.resources.StringIds;
import app.resources.Style;

/**
 * 封装一些常用的Dialog
 */
public class Dialogs {

    /**
     * 显示加载对话框
     */
    public static Dialog createLoadingDialog(Activity activity) {
        // Uses the loading string resource as the message and keeps the dialog cancelable.
        return createLoadingDialog(activity, activity.getResources().getString(StringIds.loading));
    }

    /**
     * 显示加载对话框
     */
    public static Dialog createLoadingDialog(Activity activity, String message) {
        return createLoadingDialog(activity, message, true);
    }

    /**
     * 显示加载对话框
     */
    public static Dialog createLoadingDialog(Activity activity, String message, boolean cancelable) {
        // Returns null when there is no activity or it is finishing or destroyed, so callers must
        // null-check the result before calling show.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        Dialog dialog = new Dialog(activity, Style.base_dialog_theme);
        // Back-key cancelling and outside-tap cancelling both follow the single cancelable flag.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        // A dim amount of 0 leaves the screen behind the loading view undimmed.
        dialog.getWindow().setDimAmount(0);
        dialog.setContentView(LayoutRes2.layout_loading_view);

        // The dialog is returned without show(), so the caller decides when to display and dismiss
        // it.
        return dialog;
    }


    /**
     * 显示提示对话框
     */
    public static Dialog showConfirmDialog(Activity activity, String content, String cancelText, String okText, DialogCallback callback) {
        // No title. The dialog can be cancelled and also dismissed by an outside tap.
        return showConfirmDialog(activity, null, content, cancelText, okText, true, true, callback);
    }

    /**
     * 显示提示对话框
     */
    public static Dialog showConfirmDialog(Activity activity, String title, String content, String cancelText, String okText, DialogCallback callback) {
        return showConfirmDialog(activity, title, content, cancelText, okText, true, true, callback);
    }

    /**
     * 显示提示对话框
     */
    public static Dialog showConfirmDialog(Activity activity, String title, String content, String cancelText, String okText, boolean cancelable,
                                           boolean canceledOnTouchOutside, DialogCallback callback) {
        CustomizeViewDialog.Builder builder = new CustomizeViewDialog.Builder(activity);
        builder.setWidth(320);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveText(okText);
        builder.setNegativeText(cancelText);
        builder.setCanceledOnTouchOutside(canceledOnTouchOutside);
        builder.setCancelable(cancelable);
        builder.setCallback(callback);

        BaseAlertDialog dialog = builder.build();
        // The dialog is shown before it is returned, so it is already on screen when the caller
        // gets it.
        dialog.show();
        return dialog;
    }

    /**
     * 提示框callback
     */
    public static abstract class DialogCallback {
        /**
         * A default no-op, so subclasses only need to implement onConfirm.
         */
        public void onCancel() {
        }

        public abstract void onConfirm();
    }


    /**
     * 显示提示对话框
     */
    public static Dialog showChoiceDialog(Activity activity, String title, String content, String okText, ChoiceCallback callback) {
        // By default the dialog can be neither cancelled nor dismissed by an outside tap, so the
        // user has to press its single button.
        return showChoiceDialog(activity, title, content, okText, false, false, callback);
    }


    /**
     * 显示提示对话框
     */
    public static Dialog showChoiceDialog(Activity activity, String title, String content, String okText, boolean cancelable, ChoiceCallback callback) {
        // The one cancelable flag sets both back-key cancelling and outside-tap cancelling.
        return showChoiceDialog(activity, title, content, okText, cancelable, cancelable, callback);
    }


    /**
     * 显示提示对话框
     */
    public static Dialog showChoiceDialog(Activity activity, String title, String content, String okText, boolean cancelable, boolean canceledOnTouchOutside, ChoiceCallback callback) {
        // Same rule as the loading dialog: an absent, finishing or destroyed activity gives null
        // and no dialog is shown.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        CustomizeViewDialog.Builder builder = new CustomizeViewDialog.Builder(activity);
        builder.setWidth(320);
        builder.setTitle(title);
        builder.setMessage(content);
        // Only a positive button text is set, so this dialog has a single button.
        builder.setPositiveText(okText);
        builder.setCanceledOnTouchOutside(canceledOnTouchOutside);
        builder.setCancelable(cancelable);
        builder.setCallback(callback);
        BaseAlertDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }


    /**
     * 提示框callback
     */
    public interface ChoiceCallback {
        void onChoice();
    }


    /**
     * 显示提示对话框
     */
    public static Dialog showIconDialog(Activity activity, String title, String content, String okText, String cancelText, int bkgDrawable, int iconDrawable, boolean cancelable, boolean canceledOnTouchOutside, DialogCallback callback) {
        IconAlertDialog.Builder builder = new IconAlertDialog.Builder(activity);
        builder.setWidth(320);
        // bkgDrawable and iconDrawable are drawable resource ids for the icon's background and the
        // icon itself.
        builder.setIconBackgroundResId(bkgDrawable);
        builder.setIconResId(iconDrawable);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setNegativeText(cancelText);
        builder.setPositiveText(okText);
        builder.setCanceledOnTouchOutside(canceledOnTouchOutside);
        builder.setCancelable(cancelable);
        // The callback is registered only as the positive-button callback.
        builder.setPositiveCallback(callback);

        BaseAlertDialog dialog = builder.build();
        dialog.show();
        return dialog;
    }
}
