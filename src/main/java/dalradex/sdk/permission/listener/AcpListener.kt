package dalradex.sdk.permission.listener

import dalradex.sdk.permission.callback.PermissionCallback

/**
 * The result listener PermissionUtil takes: the same two callbacks as PermissionCallback, so every
 * PermissionCallback can be passed where an AcpListener is asked for.
 */
typealias AcpListener = PermissionCallback
