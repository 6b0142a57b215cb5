/*
 * Shows the clear icon of a ClearableEditText only while the field has focus and holds text. An
 * empty field always hides the icon, whatever the focus state.
 */
package com.dalradex.common.widget;

import android.text.TextUtils;
import android.view.View;

import com.dalradex.mine.widget.ClearableEditText;

class ClearableFocusListener implements View.OnFocusChangeListener {
    final ClearableEditText editText;

    ClearableFocusListener(final ClearableEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The text is read at the time focus changes, so the icon is decided from the current
        // content.
        if (TextUtils.isEmpty(editText.getText().toString())) {
            editText.setClearIconVisible(false);
        } else {
            editText.setClearIconVisible(hasFocus);
        }
    }
}
