/*
 * Callback the field edit flow uses once the server accepts a change.
 */
package com.dalradex.mine.page.personal

import com.dalradex.common.base.ContextProvider

interface ModifyView : ContextProvider {

    fun showSaveSuccess()

}
