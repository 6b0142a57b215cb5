/*
 * Receives the common app configuration and stores it in AppConfigStorage; failures are dropped by
 * the empty onError override.
 */
package com.dalradex.compat.service

import app.storage.AppConfigStorage
import com.dalradex.common.bean.CommonConfig
import dalradex.sdk.http.BaseEntity
import dalradex.sdk.http.callback.DataCallback

class CommonConfigCallback(showError: Boolean) : DataCallback<CommonConfig>(showError) {

    override fun onData(config: CommonConfig?) {
        // config is nullable here and is passed on unchecked.
        AppConfigStorage.setCommonConfig(config)
    }

    /**
     * Left empty, so a failed fetch writes nothing to storage.
     */
    override fun onError(code: Int, message: String) {
    }

    override fun onFinish() {
        super.onFinish()
    }

    override fun shouldSkipError(entity: BaseEntity<*>?): Boolean {
        return super.shouldSkipError(entity)
    }
}
