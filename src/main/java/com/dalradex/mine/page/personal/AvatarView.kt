/*
 * Callbacks the avatar flow uses to report the final outcome of the upload.
 */
package com.dalradex.mine.page.personal

import com.dalradex.common.base.ContextProvider

interface AvatarView : ContextProvider {

    fun showSuccess()

    fun showError()

}
