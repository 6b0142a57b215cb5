/*
 * Builds the notification that a foreground service can be started with. On Android O and later it
 * first registers a silent notification channel, so that the builder's channel id points to a real
 * channel. All strings are read from the application context. A title or content string that is
 * empty is left off the notification. The icon and accent color depend on the API level.
 */
package app.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.content.res.ResourcesCompat
import android.text.TextUtils

import app.resources.Color2
import app.resources.IconIds
import app.resources.StringIds

object NotificationHelper {
    /**
     * 创建一条前台服务用的通知.
     *
     * @param context 上下文
     * @return 可用于启动前台服务用的通知
     */
    fun buildForegroundNotification(context: Context): Notification? {
        val appContext = context.applicationContext
        val title = appContext.getString(StringIds.foreground_notification_title)
        val content = appContext.getString(StringIds.foreground_notification_content)
        val notificationChannelName = appContext.getString(StringIds.channelname_foreground_notification)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel has no sound, lights or vibration. Creating it again with an existing id
            // does not throw, so this runs on every call.
            val notificationChannel = NotificationChannel("com.dalradex.common_foreground",notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.setSound(null, null)
            notificationChannel.enableLights(false)
            notificationChannel.enableVibration(false)
            val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // This channel id has to match the one registered above. Before Android O the compat
        // builder ignores it.
        val builder = NotificationCompat.Builder(appContext, "com.dalradex.common_foreground")
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title)
        }
        if (!TextUtils.isEmpty(content)) {
            builder.setContentText(content)
        }
        // From Lollipop on, the white launcher icon is used with the accent color. Older versions
        // get the regular launcher icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(ResourcesCompat.getColor(appContext.resources, Color2.colorAccent, null))
            builder.setSmallIcon(IconIds.ic_white_launcher)
        } else {
            builder.setSmallIcon(IconIds.ic_launcher)
        }
        return builder.build()
    }
}
