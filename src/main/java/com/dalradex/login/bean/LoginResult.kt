package com.dalradex.login.bean

import java.io.Serializable

/**
 * 登录结果数据类
 */
data class LoginResult(
    var token: String = "",
    var schoolCode: String = "",
    var studentCode: String = "",
    var userId: Int = 0
) : Serializable
