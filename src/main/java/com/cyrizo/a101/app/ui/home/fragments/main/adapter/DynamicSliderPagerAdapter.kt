/*
 * Pages a ViewPager2 through campaigns and their media as one flat run, where each campaign page
 * is followed by its media pages. Every page fragment gets itemClickListener, whether it is
 * created fresh or restored.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.extensions.orZero
import com.cyrizo.a101.app.ui.home.fragments.main.dynamicslider.A101PlusDynamicSliderItemFragment

class DynamicSliderPagerAdapter(
    fragment: Fragment,
    val data: List<CampaignItem>,
    private val itemClickListener: CampaignListAdapter.OnCampaignClickListener
): FragmentStateAdapter(fragment) {

    init {
        // Pages restored from saved state are not built by createFragment, so they get the listener here
        fragment.childFragmentManager.fragments
            .filterIsInstance<A101PlusDynamicSliderItemFragment>()
            .forEach { it.itemClickListener = itemClickListener }
    }

    /**
     * Finds the first campaign whose running page total passes position, then takes the offset
     * within that campaign minus one. For media counts 2 and 1, position 0 gives (0, -1), position
     * 2 gives (0, 1), position 3 gives (1, -1) and position 4 gives (1, 0). A position past the
     * end leaves (0, 0).
     */
    override fun createFragment(position: Int): Fragment {
        // Each campaign takes one page for itself plus one page per media item
        var total = 0
        var pair = Pair(0, 0)
        for ((index, item) in data.withIndex()) {
            total += item.medias?.size.orZero() + 1
            if (total > position) {
                pair = Pair(index, item.medias?.size.orZero() + (position - total))
                break
            }
        }
        val (itemIndex, mediaIndex) = pair
        val fragment = A101PlusDynamicSliderItemFragment.newInstance(data[itemIndex], mediaIndex)
        fragment.itemClickListener = itemClickListener
        return fragment
    }

    /**
     * Starts from one page per campaign and adds each media count, with null media counted as
     * zero; the example above gives 5.
     */
    override fun getItemCount(): Int = data.fold(data.size) { total, item ->
        total + (item.medias?.size ?: 0)
    }

    fun getRealItemCount(): Int = itemCount - 2
}
