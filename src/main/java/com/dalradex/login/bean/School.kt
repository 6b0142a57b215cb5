package com.dalradex.login.bean

import java.io.Serializable

/**
 * 学校数据模型
 */
data class School (
    var name: String
) : Serializable
