/*
 * Feeds a ViewPager2 with one ProductDetailAttrFragment per HtmlModel in the list given at
 * construction, so the page count is list.size.
 */
package com.calrivik.android.ui.productdetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProductDetailPagerAdapter(
    val fragment: FragmentManager,
    val lifecycle: Lifecycle,
    val list: List<ProductDetailFragment.HtmlModel>,
) : FragmentStateAdapter(fragment, lifecycle) {
    override fun getItemCount(): Int = list.size

    /**
     * Called only when a page needs a new fragment; the position must still exist in list.
     */
    override fun createFragment(position: Int): Fragment = ProductDetailAttrFragment.newInstance(list[position])
}
