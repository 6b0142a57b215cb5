/*
 * Reports the outcome of a permission request: onGranted when all are allowed, otherwise onDenied
 * with the refused permission names.
 */
package dalradex.sdk.permission.callback;

import java.util.List;

public interface PermissionCallback {

    /**
     * 所有权限被同意
     */
    void onGranted();

    /**
     * 权限被拒绝
     *
     * @param permissions 被拒绝的权限列表
     */
    void onDenied(List<String> permissions);
}
