package dalradex.sdk.permission;

import android.content.DialogInterface;

import dalradex.sdk.permission.util.PermissionUtil;

/**
 * Buttons of PermissionFragment's dialog. Before the system request the positive button asks the
 * system; after a refusal it opens the app settings and the negative button cancels, and both
 * report the refused permissions.
 */
class PermissionDialogListener implements DialogInterface.OnClickListener {

    final PermissionFragment fragment;

    PermissionDialogListener(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.refused == null) {
            fragment.askSystem();
            return;
        }
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PermissionUtil.Companion.getInstance().openAppSettings(fragment.getActivity());
        }
        fragment.finish();
        fragment.listener.onDenied(fragment.refused);
    }
}
