/*
 * Component that shows a non-cancellable dialog asking the user to turn on location or
 * notifications in system settings. initView prepares one builder with width, cancel behaviour and
 * a cancel button. Each showSettingDialog call fills in title, message and a positive button for
 * the requested type, then builds and shows a fresh dialog.
 */
package com.dalradex.common.permission;

import android.app.Dialog;
import android.util.Log;

import com.dalradex.common.base.BaseComponent;
import com.dalradex.common.widget.CustomizeViewDialog;

import app.resources.StringIds;

public class RequiredSettingComponent<T> extends BaseComponent<T> {

    /**
     * Created in initView, so showSettingDialog must not run before initView.
     */
    private CustomizeViewDialog.Builder builder;
    private Dialog dialog;

    public RequiredSettingComponent(T t) {
        super(t);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        //设置对话框
        CustomizeViewDialog.Builder builder = new CustomizeViewDialog.Builder(getActivity());
        builder.setWidth(270);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.setNegativeText(getContext().getString(StringIds.cancel));
        builder.setNegativeVisibility(0);
        this.builder = builder;
    }

    @Override
    protected void initData() {

    }

    public void showSettingDialog(int permissionType) {
        // The old dialog is dismissed first, so repeated calls keep at most one on screen.
        if (dialog != null) dialog.dismiss();
        // Type 1 is location and 2 is notifications. Any other value sets nothing, so the dialog
        // reuses the text and button of the previous call, or has none on a first call.
        switch (permissionType) {
            case 1:
                builder.setTitle(getContext().getString(StringIds.location_disable_title));
                builder.setMessage(getContext().getString(StringIds.location_disable_content));
                builder.setPositiveButton(getContext().getString(StringIds.go_to_set), new LocationSettingClickListener(this));
                break;
            case 2:
                builder.setTitle(getContext().getString(StringIds.notification_disable_title));
                builder.setMessage(getContext().getString(StringIds.notification_disable_content));
                builder.setPositiveButton(getContext().getString(StringIds.go_to_set), new NotificationSettingClickListener(this));
                break;
        }
        dialog = builder.build();
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // The shown dialog is dismissed and dropped before the base teardown, so it does not
        // outlive the component.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
        Log.e("RequiredSetting", "onDestroy------------");
    }
}
