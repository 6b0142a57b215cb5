/*
 * Sizes and labels fragment pages from one nullable title array: a null array gives zero pages, a
 * null entry an empty title.
 */
package com.dalradex.mine.adapter

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

abstract class AbstractPagerAdapter protected constructor(fm: FragmentManager, private var titles: Array<String?>?) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return titles?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles?.get(position) ?: ""
    }
}
