/*
 * One serializable page of results: its items plus size, number and hasNext flag.
 */
package com.dalradex.mine.bean

import java.io.Serializable

data class PageData<T>(var pageSize: Int = 0,
                       var pageNum: Int = 0,
                       var hasNext: Boolean = false,
                       var list: List<T>) : Serializable
