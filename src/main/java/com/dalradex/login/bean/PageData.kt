package com.dalradex.login.bean

import java.io.Serializable

/**
 * 统一分页数据结构体
 */
data class PageData<T>(
    var pageSize: Int = 0,
    var pageNum: Int = 0,
    var hasNext: Boolean = false,
    var list: List<T>
) : Serializable
