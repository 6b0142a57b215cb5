/*
 * An edit text that shows a clear icon at its right end while it has focus and holds text.
 * Releasing a touch over that icon empties the field. Focus changes and text changes both
 * recompute the icon's visibility through setClearIconVisible. The icon drawable is loaded once in
 * each constructor.
 */
package com.dalradex.mine.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.AppCompatEditText
import android.util.AttributeSet
import android.view.MotionEvent

import app.res3.DrawableIds

/**
 * 带删除按钮的 EditText.
 */

class ClearableEditText : AppCompatEditText {
    companion object
    private var clearIcon: Drawable? = null

    constructor(context: Context?) : super(context!!) {
        loadClearIcon()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        loadClearIcon()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs
            , defStyleAttr) {
        loadClearIcon()
    }

    private fun loadClearIcon() {
        clearIcon = ResourcesCompat.getDrawable(resources, DrawableIds.ic_edit_clear, null)
    }

    /**
     * Only the right-hand drawable (index 2) is replaced. The left, top and bottom drawables are
     * passed back unchanged.
     */
    fun setClearIconVisible(visible: Boolean) {
        setCompoundDrawablesWithIntrinsicBounds(
                compoundDrawables[0],
                compoundDrawables[1],
                (if (visible) clearIcon else null),
                compoundDrawables[3]
        )
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        setClearIconVisible(focused && length() > 0)
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        setClearIconVisible(hasFocus() && text.length > 0)
    }

    /**
     * The hit area is the strip that ends at the right padding edge and is as wide as the icon.
     * For example, with width 400, padding 10 and a 48 px icon, x from 342 to 390 clears the text.
     * The event still goes to super, so normal cursor handling runs.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val drawable = compoundDrawables[2]
            if (drawable != null) {
                // 抬起位置落在右侧删除图标内时清空内容
                if (event.x <= width - paddingRight && event.x >= width - paddingRight - drawable.bounds
                        .width()) {
                    setText("")
                }
            }
        }
        return super.onTouchEvent(event)
    }

}
