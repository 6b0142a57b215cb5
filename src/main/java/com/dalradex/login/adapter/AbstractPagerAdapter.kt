package com.dalradex.login.adapter

import android.support.v4.app.FragmentStatePagerAdapter

abstract class AbstractPagerAdapter protected constructor() : FragmentStatePagerAdapter(null) {
    private var titles: Array<String>? = null

    /**
     * The page count follows the titles array, so with no titles there are zero pages.
     */
    override fun getCount(): Int {
        return if (titles == null) 0 else titles!!.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles?.get(position) ?: ""
    }
}
