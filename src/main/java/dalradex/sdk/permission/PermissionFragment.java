/*
 * Connects a PermissionRequest to the system permission prompt through a fragment that has no
 * view. start fills the package-private fields and adds the fragment with commitNow, so it is
 * attached before any request or dialog. It then either explains first or asks the system at once.
 * The system's answer arrives in onRequestPermissionsResult, which collects the refused
 * permissions and then either removes the fragment and reports onGranted or shows the refusal
 * dialog. The fields are state that start sets once and the later callbacks read.
 */
package dalradex.sdk.permission;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import dalradex.sdk.permission.callback.PermissionCallback;

/**
 * Headless fragment that asks the system for the denied permissions and hears the answer. On a
 * refusal it shows deniedMessage with a cancel and a settings button; either one reports onDenied.
 */
public class PermissionFragment extends Fragment {

    static final int REQUEST_CODE = 0x5e1;

    PermissionRequest request;
    PermissionCallback listener;
    List<String> permissions;
    List<String> refused;

    static void start(FragmentActivity activity, PermissionRequest request, List<String> denied, PermissionCallback listener) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.request = request;
        fragment.listener = listener;
        fragment.permissions = denied;
        // Retaining the instance keeps the fields set here across a configuration change while the
        // system prompt or a dialog is open.
        fragment.setRetainInstance(true);
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitNow();
        // A permission refused before is explained first when the request asks for it.
        if (request.isNeedRationale() && fragment.shouldShowRationale()) {
            // The explanation dialog gets a single button because the null negative text makes
            // showDialog skip the second one.
            fragment.showDialog(request.getRationaleButton(), null);
        } else {
            fragment.askSystem();
        }
    }

    void askSystem() {
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    private boolean shouldShowRationale() {
        for (String permission : permissions) {
            // One permission that the system says needs an explanation is enough to return true,
            // so the loop stops at the first such permission.
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    private void showDialog(String positiveText, String negativeText) {
        PermissionDialogListener dialogListener = new PermissionDialogListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(request.getDeniedMessage())
                .setCancelable(false)
                .setPositiveButton(positiveText, dialogListener);
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, dialogListener);
        }
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // Empty arrays mean the request was interrupted: nothing was granted.
        refused = grantResults.length == 0 ? new ArrayList<>(this.permissions) : new ArrayList<String>();
        // Inside this method the parameter permissions hides the field, and index i pairs each
        // result with the name the system returned. For example, results [GRANTED, DENIED] for [A,
        // B] leave refused = [B].
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(permissions[i]);
            }
        }
        if (refused.isEmpty()) {
            finish();
            listener.onGranted();
        } else {
            // The refusal dialog uses the settings text as its positive button and the cancel text
            // as its negative button, with one dialog listener for both.
            showDialog(request.getSettingButton(), request.getCancelButton());
        }
    }

    void finish() {
        // getFragmentManager is null once the fragment is detached, and the removal is skipped in
        // that case.
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
