/*
 * Edits one profile field, chosen by the key extra, and saves it through ModifyPresenter.
 * ARouter.inject in initView fills initialValue and fieldKey, then initData picks the tip, length
 * filter and hint for nickName or slogan before loading the current value into the edit box. The
 * Save menu item and ModifyTextWatcher both receive this activity; submitValue sends fieldKey with
 * the new text to the presenter, and showSaveSuccess returns RESULT_OK so PersonalActivity
 * refreshes.
 */
package com.dalradex.mine.page.personal

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalradex.common.base.BaseActivity
import com.dalradex.mine.R
import com.dalradex.mine.widget.ClearableEditText
import kotlin.jvm.JvmField

@Route(path = "/mine/personal/modify")
class PersonalModifyActivity : BaseActivity<ModifyPresenter>(), ModifyView {

    @Autowired(name = "value")
    @JvmField
    var initialValue = ""

    @Autowired(name = "key")
    @JvmField
    var fieldKey = ""

    internal fun submitValue(value: String) {
        presenter.updateProfile(fieldKey, value)
    }

    override fun getBackIconRes()=R.drawable.ic_close

    override fun getLayoutId()=R.layout.activity_personal_modify

    /**
     * Any key other than nickName or slogan yields an empty title rather than an error.
     */
    override fun getToolbarTitle() = if(fieldKey=="nickName") getString(R.string.nickname) else if(fieldKey=="slogan") getString(R.string.slogan) else ""

    override fun handleIntent(intent: Intent?) {
    }

    override fun getStatusBarColor()= R.color.color_f8f8f8

    override fun getToolbarColor()= R.color.color_f8f8f8

    override fun initView() {
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        setMenuText(R.string.save, ModifyConfirmClickListener(this))
        // Any other key leaves the field with no tip, filter or hint, yet submitValue still sends
        // it under that key.
        when (fieldKey) {
            "nickName" -> {
                findViewById<TextView>(R.id.tvTip).setText(R.string.nickname_tip)
                 findViewById<ClearableEditText>(R.id.edtValue).filters= arrayOf<InputFilter>(NickNameLengthFilter(10))
                 findViewById<ClearableEditText>(R.id.edtValue).setHint(R.string.please_input_nick_name)
            }
            "slogan" -> {
                findViewById<TextView>(R.id.tvTip).setText(R.string.slogan_tip)
                 findViewById<ClearableEditText>(R.id.edtValue).filters = arrayOf<InputFilter>(SloganLengthFilter(20))
                 findViewById<ClearableEditText>(R.id.edtValue).setHint(R.string.please_input_slogon)
            }
        }
        findViewById<ClearableEditText>(R.id.edtValue).addTextChangedListener(ModifyTextWatcher(this))
        // The value is set after the watcher is attached, so the watcher also sees the initial
        // value.
        findViewById<ClearableEditText>(R.id.edtValue).setText(initialValue)
    }

    override fun showSaveSuccess() {
        showToast(getString(R.string.modify_success))
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun createPresenter(): ModifyPresenter {
        return ModifyPresenter()
    }
}
