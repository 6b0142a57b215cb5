/*
 * Explains requested permissions in a dialog fragment docked full width at the bottom of the
 * screen. newInstance stores the permission names in the fragment arguments, and handleArguments
 * reads them back. initView reveals a row for fine location and a row for body sensors when those
 * permissions are in the list. It also wires the close and request buttons through
 * RxUtils.throttleClick with 1000 ms. onDestroy clears pending handler work and drops the caller's
 * Listener.
 */
package com.dalradex.common.dialog;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalradex.common.base.BaseDialogFragment;

import app.resources.LayoutRes2;
import app.resources.Style;
import app.resources.ViewIds;
import app.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionDescDialog extends BaseDialogFragment {

    /**
     * Package-private, so other classes in this package can reach it. It is null until setListener
     * is called and again after onDestroy.
     */
    Listener listener;

    private Handler handler;

    ArrayList<String> permissionList;

    private TextView closeButton;

    private TextView requirePermissionButton;

    private View locationPermissionView;

    private View sensorPermissionView;

    @Override
    protected int getLayoutId() {
        return LayoutRes2.dialog_permission_desc;
    }

    @Override
    protected void initExtras() {
        // Bound to the main looper, so anything posted to it runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    private void updatePermissionViews() {
        // Without a list nothing is revealed, and the rows keep the visibility set by the layout.
        if (permissionList == null) {
            return;
        }
        for (String permission : permissionList) {
            // Only these two permission names change the views, and any other entry is ignored.
            // Duplicates just set the same row visible again.
            switch (permission) {
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    locationPermissionView.setVisibility(View.VISIBLE);
                    break;
                case Manifest.permission.BODY_SENSORS:
                    sensorPermissionView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        closeButton = (TextView) findView(ViewIds.tv_close);
        requirePermissionButton = (TextView) findView(ViewIds.tv_require_permission);
        locationPermissionView = findView(ViewIds.rl_location_permission);
        sensorPermissionView = findView(ViewIds.rl_sensor_permission);
        updatePermissionViews();

        RxUtils.throttleClick(closeButton, 1000L, new PermissionCancelListener(this));
        RxUtils
                .throttleClick(requirePermissionButton,
                        1000L,
                        new PermissionConfirmListener(this));
    }

    @Override
    public void dismiss() {
        // Returns without doing anything when the fragment is not currently added, instead of
        // dismissing an unattached fragment.
        if (!isAdded()) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("PermissionDescDialog", "onCreate--------------");
        // Applies the base dialog theme with the normal style before the dialog is built.
        setStyle(STYLE_NORMAL, Style.base_dialog_theme);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("PermissionDescDialog", "onStop--------------");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("PermissionDescDialog", "onStart--------------");
        // The dialog exists by onStart, so its window is adjusted here. It gets bottom gravity, a
        // transparent background, the bottom dialog animation style, full width and content
        // height.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(Style.common_bottom_dialog_style);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("PermissionDescDialog", "onDestroyView--------------");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("PermissionDescDialog", "onDestroy--------------");
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    public static PermissionDescDialog newInstance(ArrayList<String> permissionList) {
        PermissionDescDialog dialog = new PermissionDescDialog();
        Bundle bundle = new Bundle();
        // The fragment manager keeps arguments when it re-creates the fragment. The list therefore
        // survives configuration changes, unlike a field set directly.
        bundle.putStringArrayList("permissionList", permissionList);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        if (bundle != null) {
            permissionList = bundle.getStringArrayList("permissionList");
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two buttons. onConfirm receives a list of permission names.
     */
    public interface Listener {

        void onCancel();

        void onConfirm(List<String> permissionList);
    }
}
