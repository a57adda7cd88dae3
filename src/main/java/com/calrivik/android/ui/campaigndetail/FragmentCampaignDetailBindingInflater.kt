/*
 * Wraps FragmentCampaignDetailBinding.inflate as a function value taking an inflater, an optional
 * parent and an attach flag, so code expecting such a lambda can create the fragment's view
 * binding.
 */
package com.calrivik.android.ui.campaigndetail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentCampaignDetailBinding

internal object FragmentCampaignDetailBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentCampaignDetailBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentCampaignDetailBinding {
        return FragmentCampaignDetailBinding.inflate(layoutInflater, viewGroup, attachToRoot)
    }

}
