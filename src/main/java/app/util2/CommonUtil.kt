/*
 * Null-safe string check, a value choice, and timestamp formatting.
 */
package app.util2

import android.text.TextUtils

import java.text.SimpleDateFormat
import java.util.Locale

fun isNullOrEmpty(str: String?): Boolean {
    return TextUtils.isEmpty(str)
}

fun <T> select(condition: Boolean, trueValue: T, falseValue: T): T {
    return (if (!condition) falseValue else trueValue)
}

/**
 * Values with up to ten digits are treated as seconds, so 1700000000 becomes 1700000000000 ms.
 * Non-positive input, or a pattern SimpleDateFormat rejects, gives an empty string.
 */
fun formatTime(timesamp: Long, format: String): String {
    if (timesamp <= 0) {
        return ""
    }
    var timesampTemp = timesamp
    val len = timesampTemp.toString().length
    // 10位及以下按秒处理，转换成毫秒
    if (len <= 10) {
        timesampTemp *= 1000
    }
    try {
        val dateFormat = SimpleDateFormat(format, Locale.CHINESE)
        return dateFormat.format(timesampTemp)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return ""
}
