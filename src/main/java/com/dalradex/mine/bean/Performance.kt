/*
 * Serializable activity record: times are Long, distances Float, and pace, calorie and duration
 * are strings shown as-is; auditStatus defaults to 100.
 */
package com.dalradex.mine.bean

import java.io.Serializable

data class Performance(
        var startTime: Long = 0,
        var endTime: Long = 0,
        var pace: String = "",
        var calorie: String = "",
        var frequency: String = "",
        var validDistance: Float = 0f,
        var duration: String = "",
        var distance: Float = 0f,
        var recordImgUrl: String = "",
        var status: Int = 0,// 0:无效 1：有效
        var auditStatus: Int = 100
) : Serializable
