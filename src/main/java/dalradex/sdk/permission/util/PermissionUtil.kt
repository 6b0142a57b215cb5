/*
 * Requests runtime permissions through PermissionManager and opens system settings pages for app
 * details, location and notifications. Each request method builds a PermissionRequest from the
 * given permissions and the caller's denial message. It adds the rationale, cancel and settings
 * button labels from the library's string resources, then passes the request and the listener to
 * the manager. Exceptions while building or sending a request are caught and printed. The settings
 * openers try a specific page first and fall back to broader pages when starting it fails. Callers
 * use the class through the lazily created instance.
 */
package dalradex.sdk.permission.util

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.support.v4.app.NotificationManagerCompat
import android.util.Log

import dalradex.sdk.permission.listener.AcpListener
import dalradex.sdk.permission.PermissionIntents
import dalradex.sdk.permission.PermissionManager
import dalradex.sdk.permission.PermissionRequest
import dalradex.sdk.permission.R

/**
 * 权限工具类，用来操作app权限
 */
class PermissionUtil private constructor() {

    /**
     * Requests CAMERA alone. The steps match requestPermissions, except that no rationale flag is
     * set here.
     */
    fun requestCameraPermission(context: Context, deniedMessage: String, acpListener: AcpListener) {
        try {
            val permissions = ArrayList<String>()
            permissions.add(Manifest.permission.CAMERA)
            val acpService = PermissionManager.getInstance(context)
            val builder = PermissionRequest.Builder()
            builder.setPermissions(*permissions.toTypedArray())

            builder.setDeniedMessage(deniedMessage)
            builder.setRationaleButton(context.getString(R.string.rational_btn_text))
            builder.setCancelButton(context.getString(R.string.denied_cancel_text))
            builder.setSettingButton(context.getString(R.string.denied_toset_text))
            val request = builder.build()
            acpService.request(request, acpListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 申请Android M 新增的 locatio 访问权限
     *
     * @param context          上下文
     * @param deniedMessage 没有获权限的时候的提示信息
     * @param acpListener      申请结果监听器
     */
    fun requestLocationPermission(context: Context, deniedMessage: String, acpListener: AcpListener) {
        try {
            val permissions = ArrayList<String>()
            // Only fine location is requested; coarse location is not added.
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            val acpService = PermissionManager.getInstance(context)
            val builder = PermissionRequest.Builder()
            builder.setPermissions(*permissions.toTypedArray())

            builder.setDeniedMessage(deniedMessage)
            builder.setRationaleButton(context.getString(R.string.rational_btn_text))
            builder.setCancelButton(context.getString(R.string.denied_cancel_text))
            builder.setSettingButton(context.getString(R.string.denied_toset_text))
            val request = builder.build()
            acpService.request(request, acpListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 申请Android M 新增的外部存储访问权限,包括读、写
     *
     * @param context          上下文
     * @param deniedMessage 没有获权限的时候的提示信息
     * @param acpListener      申请结果监听器
     */
    fun requestStoragePermissions(context: Context, deniedMessage: String, acpListener: AcpListener) {
        try {
            val permissions = ArrayList<String>()
            // Write and read storage permissions are sent together in one request.
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            val acpService = PermissionManager.getInstance(context)
            val builder = PermissionRequest.Builder()
            builder.setPermissions(*permissions.toTypedArray())

            builder.setDeniedMessage(deniedMessage)
            builder.setRationaleButton(context.getString(R.string.rational_btn_text))
            builder.setCancelButton(context.getString(R.string.denied_cancel_text))
            builder.setSettingButton(context.getString(R.string.denied_toset_text))
            val request = builder.build()
            acpService.request(request, acpListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开app的详细设置页面
     *
     * @param context 上下文
     */
    fun openAppSettings(context: Context) {
        // On ROMs that PermissionIntents marks as special, their own settings intent is tried
        // first, but only if an activity can handle it. Otherwise control falls through to the
        // standard app details page.
        if (PermissionIntents.isSpecialRom()) {
            val intent = PermissionIntents.specialRomIntent(context)
            if (PermissionIntents.canHandle(context, intent)) {
                context.startActivity(intent)
                return
            }
        }
        try {
            // The package: URI picks this app's own details page.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.parse("package:" + context.packageName))
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // 有时调用上面的"ACTION_APPLICATION_DETAILS_SETTINGS"页面找不到该全面
            // 这种情况下，就直接跳到APP设置列表页面，让用户去手动设置
            try {
                // If this also fails, the error is printed and no page is opened.
                context.startActivity(Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"))
            } catch (ee: Exception) {
                ee.printStackTrace()
            }

        }

    }

    /**
     * 将所有的权限申请提取成统一的接口，根据需要传入需要申请的权限组
     *
     * @param context              上下文
     * @param requiredPermissions  需要申请的权限
     * @param deniedMessage     申请权限失败的提示
     * @param acpListener          申请权限的结果监听
     */
    fun requestPermissions(context: Context, requiredPermissions: List<String>, deniedMessage: String, acpListener: AcpListener) {
        try {
            val permissions = ArrayList<String>()
            // The caller's list is copied into a new one, and an empty list is passed on as it is.
            permissions.addAll(requiredPermissions)
            val acpService = PermissionManager.getInstance(context)
            val builder = PermissionRequest.Builder()
            builder.setPermissions(*permissions.toTypedArray())
            // Of the request methods here, only this one sets the rationale flag. The
            // single-permission helpers leave it at the builder's default.
            builder.setNeedRationale(true)
            builder.setDeniedMessage(deniedMessage)

            builder.setRationaleButton(context.getString(R.string.rational_btn_text))
            builder.setCancelButton(context.getString(R.string.denied_cancel_text))
            builder.setSettingButton(context.getString(R.string.denied_toset_text))
            val request = builder.build()
            acpService.request(request, acpListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 判断是否有通知权限
     */
    fun areNotificationsEnabled(context: Context): Boolean {
        // This reflects whether notifications are blocked for the whole app, not for any single
        // channel.
        val manager = NotificationManagerCompat.from(context)
        return manager.areNotificationsEnabled()
    }

    /**
     * 打开位置设置页
     */
    fun openLocationSettings(context: Context) {
        val ACTION_LOCATION_SOURCE_SETTINGS = "android.settings.LOCATION_SOURCE_SETTINGS"
        var intent = Intent()
        intent.setAction(ACTION_LOCATION_SOURCE_SETTINGS)
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context. The fallback reuses
        // this same intent, so the flag also applies to the general settings page.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent.setAction(Settings.ACTION_SETTINGS)
            try {
                context.startActivity(intent)
            } catch (ignored: Exception) {

            }

        }
    }

    /**
     * 打开应用的通知设置页
     */
    fun openNotificationSettings(mContext: Context) {
        val applicationInfo = mContext.applicationInfo
        val ctx = mContext.getApplicationContext()
        val pkg = ctx.getPackageName()
        val uid = applicationInfo.uid
        try {
            // API 21 and above open the app notification page. The app_package and app_uid extras
            // are added alongside the standard package and channel extras.
            if (Build.VERSION.SDK_INT >= 21) { // 5.0以上 跳到应用设置界面
                val intent = Intent()
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid)
                intent.putExtra("app_package", pkg)
                intent.putExtra("app_uid", uid)
                mContext.startActivity(intent)
            } else if (Build.VERSION.SDK_INT == 19) { // 4.4 跳到系统应用详情页面

                // Only API 19 exactly takes this branch. API 20 and anything below 19 go to the
                // general settings page.
                var intent = Intent()
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.setData(Uri.parse("package:" + pkg))
                mContext.startActivity(intent)
            } else { // 其它版本

                mContext.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        } catch (e: Exception) {
            // If the chosen page fails to start, general settings is opened instead. A second
            // failure is only printed.
            Log.e("PermissionUtil", e.message.toString())
            try {
                mContext.startActivity(Intent(Settings.ACTION_SETTINGS))
            } catch (ee: Exception) {
                ee.printStackTrace()
            }
        }

    }

    /**
     * 申请身体传感器权限
     */
    fun requestBodySensorsPermission(context: Context, deniedMessage: String, acpListener: AcpListener) {
        try {
            val permissions = ArrayList<String>()
            // Requests BODY_SENSORS alone, with the same steps as the camera request.
            permissions.add(Manifest.permission.BODY_SENSORS)
            val acpService = PermissionManager.getInstance(context)
            val builder = PermissionRequest.Builder()
            builder.setPermissions(*permissions.toTypedArray())

            builder.setDeniedMessage(deniedMessage)
            builder.setRationaleButton(context.getString(R.string.rational_btn_text))
            builder.setCancelButton(context.getString(R.string.denied_cancel_text))
            builder.setSettingButton(context.getString(R.string.denied_toset_text))
            val request = builder.build()
            acpService.request(request, acpListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 判断位置功能是否开启
     *
     * @param context 上下文
     * @return true：位置功能开启；false：位置功能关闭
     */

    fun isLocationEnabled(context: Context): Boolean {
        try {
            // Returns true when either the GPS or the network provider is on. A missing service or
            // any exception gives false.
            val locationManager: LocationManager = (context.getSystemService(Context.LOCATION_SERVICE)) as LocationManager
            val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (gpsEnabled || networkEnabled) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    companion object {

        /**
         * The instance is created on first access. Kotlin's default synchronized lazy mode makes
         * concurrent first calls share one instance.
         */
        val instance: PermissionUtil by lazy { PermissionUtil() }
    }
}
