/*
 * A plain length filter that caps slogan input at max characters.
 */
package com.dalradex.mine.page.personal

import android.text.InputFilter

class SloganLengthFilter(max: Int) : InputFilter.LengthFilter(max)
