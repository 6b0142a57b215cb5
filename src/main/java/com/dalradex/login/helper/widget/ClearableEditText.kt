/*
 * Edit text that shows a clear icon on its right edge only while it has focus and holds text, and
 * empties itself when a tap is released over that icon. Focus and text-change callbacks both
 * recompute visibility, so clearing the text also hides the icon again.
 */
package com.dalradex.login.helper.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.AppCompatEditText
import android.util.AttributeSet
import android.view.MotionEvent
import app.res2.DrawableResources

/**
 * 公共清空文本框
 * 当输入框的内容不为空时，输入框右侧显示清空按钮
 */
class ClearableEditText : AppCompatEditText {

    /**
     * Loaded once per instance by every constructor; each constructor requires a non-null context.
     */
    private var clearIcon: Drawable? = null

    constructor(context: Context?) : super(context!!) {
        initClearIcon()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initClearIcon()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initClearIcon()
    }

    private fun initClearIcon() {
        clearIcon = ResourcesCompat.getDrawable(resources, DrawableResources.ic_edit_clear, null)
    }

    /**
     * 设置清空文本按钮是否显示
     */
    private fun setClearIconVisible(visible: Boolean) {
        // Only the right slot is swapped; the left, top and bottom drawables are passed back
        // unchanged, and the intrinsic-bounds setter sizes the icon so its bounds width is usable
        // on touch.
        setCompoundDrawablesWithIntrinsicBounds(
            compoundDrawables[0],
            compoundDrawables[1],
            if (visible) clearIcon else null,
            compoundDrawables[3]
        )
    }

    override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        setClearIconVisible(focused && length() > 0)
    }

    override fun onTextChanged(
        text: CharSequence,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        setClearIconVisible(hasFocus() && text.isNotEmpty())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // The hit zone is the drawable's width just inside the right padding: with width 300,
            // paddingRight 10 and an icon 40 wide, x from 250 to 290 clears the text, and the
            // event still reaches super.
            val drawable = compoundDrawables[2]
            // 判断触摸点是否在水平范围内
            val isInnerWidth = drawable != null &&
                event.x <= width - paddingRight && event.x >= width - paddingRight - drawable.bounds.width()
            if (isInnerWidth) {
                this.setText("")
            }
        }
        return super.onTouchEvent(event)
    }

    companion object
}
