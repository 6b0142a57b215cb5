package dalradex.sdk.permission.listener;

import dalradex.sdk.permission.callback.PermissionCallback;

/**
 * Result of a request made through PermissionUtil.requestPermissions: onGranted when every
 * permission is granted, onDenied with the refused ones.
 */
public interface PermissionRequestListener extends PermissionCallback {
}
