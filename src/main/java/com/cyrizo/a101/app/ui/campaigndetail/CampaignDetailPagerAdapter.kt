/*
 * Gives the campaign detail pager one page per media entry of the campaign, each page built with
 * the whole campaign and its own index.
 */
package com.cyrizo.a101.app.ui.campaigndetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrizo.a101.app.data.model.CampaignItem

open class CampaignDetailPagerAdapter constructor(
    fa: FragmentActivity,
    val model: CampaignItem?
) : FragmentStateAdapter(fa) {

    /**
     * A null campaign or a null media list gives zero pages.
     */
    override fun getItemCount(): Int = model?.medias?.size ?: 0

    override fun createFragment(position: Int): Fragment {
        return A101PlusImageCampaignFragment.newInstance(model, position)
    }
}
