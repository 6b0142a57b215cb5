/*
 * Base pager adapter whose page count and titles come from one optional titles array; subclasses
 * supply the fragments.
 */
package com.dalradex.login.adapter

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

abstract class AbstractPagerAdapter protected constructor(fm: FragmentManager, private var titles: Array<String>?) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        // A null array gives zero pages.
        return if (titles == null) 0 else titles!!.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The empty title is used only when titles is null; an out-of-range position still throws.
        return titles?.get(position) ?: ""
    }
}
