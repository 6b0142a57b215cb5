/*
 * Serializable holder for a single integer id, defaulting to zero.
 */
package com.dalradex.mine.bean

import java.io.Serializable

data class HelpCenter(var id: Int = 0) : Serializable
