/*
 * Shows one campaign as a page of the dynamic slider and forwards its clicks and join requests.
 * newInstance packs the campaign and an optional media position into the arguments. bindScreen
 * unpacks them and marks the campaign joined when the session lists its code; otherwise it
 * refreshes the join status. It swaps in the session's default slider image when the image URL is
 * not valid. Detail and join actions go to itemClickListener, which the host must set through
 * setItemClickListener before clicks arrive; while it is null those clicks do nothing.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.dynamicslider

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.model.updateJoinCampaignStatus
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.joinedCampaignsContains
import com.cyrizo.a101.app.extensions.isValidImageUrl
import com.cyrizo.a101.app.extensions.isValidUrl
import com.cyrizo.a101.app.extensions.openHadiWithUrl
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener
import com.cyrizo.a101.app.ui.home.HomeUIState
import com.cyrizo.a101.app.ui.home.HomeViewModel
import com.cyrizo.a101.app.ui.home.fragments.main.adapter.CampaignListAdapter
import com.cyrizo.a101.databinding.FragmentA101PlusDynamicSliderItemBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusDynamicSliderItemFragment :
    Hilt_A101PlusDynamicSliderItemFragment<FragmentA101PlusDynamicSliderItemBinding>(R.layout.fragment_a101_plus_dynamic_slider_item),
    CampaignJoinListener {

    /**
     * Scoped to the hosting activity, so every slider page shares the same HomeViewModel instance.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    var videoUrl: String? = null

    private var campaignItem: CampaignItem? = null

    internal var itemClickListener: CampaignListAdapter.OnCampaignClickListener? = null

    fun setItemClickListener(listener: CampaignListAdapter.OnCampaignClickListener) {
        itemClickListener = listener
    }

    override fun getBaseViewModel(): BaseViewModel<HomeUIState> = viewModel

    override fun bindScreen() {
        super.bindScreen()
        dataBinding.activity = requireActivity()
        arguments?.let {
            campaignItem = it.getParcelable(ARG_CAMPAIGN_ITEM)
            // The join flags are changed on the unpacked instance itself, so the click handlers
            // below see the updated status.
            campaignItem?.let { campaignItem ->
                if (Session.current.joinedCampaignsContains(campaignItem.code)) {
                    campaignItem.canJoinCampaign = false
                    dataBinding.isJoinedCampaign = true
                } else {
                    campaignItem.updateJoinCampaignStatus()
                }
                if (!campaignItem.imageUrl.orEmpty().isValidImageUrl) {
                    // Only the bound copy gets the fallback image; the stored campaignItem keeps
                    // its original URL.
                    dataBinding.campaign = campaignItem.copy(imageUrl = Session.current.settings["slider-default-image"])
                } else {
                    dataBinding.campaign = campaignItem
                }
            }
            // When newInstance got a null position no key is stored, and getInt then returns 0.
            val position = it.getInt(ARG_CAMPAIGN_MEDIA_POSITION)
            dataBinding.position = position
        }
        dataBinding.listener = this
        dataBinding.isComeToday = true
        dataBinding.campaignComponent.setSafeOnClickListener {
            // Linked images open their dynamic link only when it is a valid URL; a linked image
            // with an invalid link does nothing rather than falling back to the campaign click.
            if (campaignItem?.isLinkedImage == true) {
                if (campaignItem?.dynamicLink.isValidUrl) {
                    context?.let { it.openHadiWithUrl(campaignItem?.dynamicLink) }
                }
            } else {
                campaignItem?.let { campaign -> itemClickListener?.onCampaignClick(campaign.copy()) }
            }
        }
    }

    companion object {
        private const val ARG_CAMPAIGN_ITEM: String = "ARG_CAMPAIGN_ITEM"
        private const val ARG_CAMPAIGN_MEDIA_POSITION: String = "ARG_CAMPAIGN_MEDIA_POSITION"

        internal fun newInstance(campaignItem: CampaignItem?, position: Int?) =
            A101PlusDynamicSliderItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CAMPAIGN_ITEM, campaignItem)
                    position?.let {
                        putInt(ARG_CAMPAIGN_MEDIA_POSITION, it)
                    }
                }
            }
    }

    override fun onCampaignDetailClick(campaignItem: CampaignItem?) {
        // A copy is passed so the listener cannot mutate the campaign this page holds.
        campaignItem?.let { it -> itemClickListener?.onCampaignClick(it.copy()) }
    }
    override fun onCampaignJoinClick(campaignCode: String?, callBack: (isSuccess: Boolean) -> Unit) {
        // The callback goes through unchanged, so it reports the join result from whatever the
        // listener does; with no listener it is never called.
        itemClickListener?.onCampaignJoinClick(campaignCode, callBack)
    }
}
