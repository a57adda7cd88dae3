/*
 * Supplies a three-page ViewPager2 with all-times, this-month and this-year fragments, each
 * created fresh per position by FragmentStateAdapter.
 */
package com.cyrizo.a101.app.ui.profile.plus.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusAllTimesFragment
import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusThisMonthFragment
import com.cyrizo.a101.app.ui.profile.plus.fragments.A101PlusGladPlusThisYearFragment

class GladPlusPagerAdapter(host: Fragment) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Positions 0 and 1 are mapped explicitly; every other position, including 2 and any
     * out-of-range value, yields the this-year fragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> A101PlusGladPlusAllTimesFragment()
        1 -> A101PlusGladPlusThisMonthFragment()
        else -> A101PlusGladPlusThisYearFragment()
    }

}
