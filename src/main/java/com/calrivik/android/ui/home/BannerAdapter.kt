/*
 * Pager adapter that makes one BannerFragment per index, passing only the position, up to the
 * fixed count given at construction. Pages live in the host's child fragment manager and are tied
 * to its view lifecycle.
 */
package com.calrivik.android.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BannerAdapter(
    fragment: Fragment,
    lifecycle: Lifecycle,
    private val bannerListSize: Int
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    override fun getItemCount(): Int = bannerListSize

    override fun createFragment(position: Int): Fragment {
        return BannerFragment.newInstance(position)
    }
}
