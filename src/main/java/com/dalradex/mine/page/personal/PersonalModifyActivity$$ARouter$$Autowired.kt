/*
 * Copies the value and key extras of the launching intent into PersonalModifyActivity's
 * initialValue and fieldKey, turning a missing extra into an empty string; the activity's initView
 * runs it through ARouter.inject.
 */
package com.dalradex.mine.page.personal

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PersonalModifyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as PersonalModifyActivity
        target.initialValue = target.intent.getStringExtra("value") ?: ""
        target.fieldKey = target.intent.getStringExtra("key") ?: ""
    }
}
