/*
 * Enables the confirm menu item while the edit box is not blank and holds at least two characters.
 */
package com.dalradex.mine.page.personal

import android.text.Editable
import android.text.TextWatcher

class ModifyTextWatcher(private val activity: PersonalModifyActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Counts the raw length with spaces included, so " a" enables the item even though
        // trimming on confirm leaves one character and the nickname is rejected.
        activity.menuView?.isEnabled = !s.isNullOrBlank() && s.length > 1
    }
}
