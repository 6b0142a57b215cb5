/*
 * A plain length filter that caps nickname input at max characters.
 */
package com.dalradex.mine.page.personal

import android.text.InputFilter

class NickNameLengthFilter(max: Int) : InputFilter.LengthFilter(max)
