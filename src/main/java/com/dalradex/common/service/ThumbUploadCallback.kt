/*
 * Subscriber at the end of the thumbnail upload chain; it does nothing with successful data and
 * leaves finishing and error skipping to DataCallback.
 */
package com.dalradex.common.service

import dalradex.sdk.http.BaseEntity
import dalradex.sdk.http.callback.DataCallback

class ThumbUploadCallback(showError: Boolean) : DataCallback<Any>(showError) {

    override fun onData(obj: Any?) {

    }

    override fun onFinish() {
        super.onFinish()
    }


    override fun shouldSkipError(entity: BaseEntity<*>?): Boolean {
        return super.shouldSkipError(entity)
    }
}
