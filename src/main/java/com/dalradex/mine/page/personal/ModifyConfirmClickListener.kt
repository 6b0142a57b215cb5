/*
 * Checks the edited text when confirm is tapped and submits it only if it passes the rules for the
 * field being edited.
 */
package com.dalradex.mine.page.personal

import android.view.View
import app.res3.R
import app.util2.isNullOrEmpty
import com.dalradex.mine.widget.ClearableEditText

internal class ModifyConfirmClickListener(private val activity: PersonalModifyActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Trims every character at or below the space code, so leading and trailing spaces and
        // control characters don't count toward the length.
        val value = (activity.findViewById<View>(R.id.edtValue) as ClearableEditText).text.toString().trim { it <= ' ' }
        // Any fieldKey other than nickName or slogan does nothing, so no value is submitted.
        when (activity.fieldKey) {
            "nickName" -> {
                if (value.isNullOrEmpty()) {
                    activity.showToast(activity.getString(R.string.nickname_empty))
                } else {
                    // A nickname must be 2 to 10 characters after trimming: "a" gets the tip
                    // toast, "ab" is submitted, and 11 characters get the tip again.
                    if (value.length < 2 || value.length > 10) {
                        activity.showToast(activity.getString(R.string.nickname_tip))
                    } else {
                        activity.submitValue(value)
                    }
                }
            }
            "slogan" -> {
                if (value.isNullOrEmpty()) {
                    activity.showToast(activity.getString(R.string.slogan_empty))
                } else {
                    // A slogan may be 1 to 20 characters, so 21 characters get the tip toast.
                    if (value.length > 20) {
                        activity.showToast(activity.getString(R.string.slogan_tip))
                    } else {
                        activity.submitValue(value)
                    }
                }
            }
        }
    }
}
