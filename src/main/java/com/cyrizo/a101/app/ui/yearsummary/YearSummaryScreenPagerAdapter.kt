/*
 * Supplies one pager page per story item and builds each page's fragment from the item's fragment
 * class by reflection.
 */
package com.cyrizo.a101.app.ui.yearsummary

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class YearSummaryScreenPagerAdapter(
    host: FragmentActivity,
    private val storyList: List<YearSummaryStoryItem>
) : FragmentStateAdapter(host) {

    override fun getItemCount() = storyList.size

    /**
     * Calls newInstance with no arguments on the first public constructor, so it fails if that
     * constructor takes parameters.
     */
    override fun createFragment(position: Int): Fragment = storyList[position].fragment.constructors.first().newInstance() as Fragment
}
