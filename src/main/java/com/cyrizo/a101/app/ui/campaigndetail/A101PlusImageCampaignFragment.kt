/*
 * Shows one media page of a campaign inside the detail pager and lets the user join the campaign
 * from it. newInstance packs the campaign and an optional page position into the arguments.
 * bindScreen reads them back, sets the item's join state against the current session and hands the
 * item, the position and this fragment as listener to the data binding. Join clicks log an
 * analytics event and are passed to the HomeViewModel.
 */
package com.cyrizo.a101.app.ui.campaigndetail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.model.updateJoinCampaignStatus
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.joinedCampaignsContains
import com.cyrizo.a101.app.ui.common.components.home.CampaignJoinListener
import com.cyrizo.a101.app.ui.home.HomeUIState
import com.cyrizo.a101.app.ui.home.HomeViewModel
import com.cyrizo.a101.databinding.FragmentA101PlusImageCampaignBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class A101PlusImageCampaignFragment :
    Hilt_A101PlusImageCampaignFragment<FragmentA101PlusImageCampaignBinding>(R.layout.fragment_a101_plus_image_campaign),
    CampaignJoinListener {

    /**
     * Scoped to the activity, so every page in the same activity shares one HomeViewModel
     * instance.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    var videoUrl: String? = null

    override fun bindScreen() {
        super.bindScreen()
        dataBinding.activity = requireActivity()
        arguments?.let {
            val campaign = it.getParcelable(ARG_CAMPAIGN_ITEM) as CampaignItem?
            if (campaign != null) {
                // A campaign already joined in this session is locked as not joinable and shown as
                // joined; any other campaign has its status recomputed by
                // updateJoinCampaignStatus.
                if (Session.current.joinedCampaignsContains(campaign.code)) {
                    campaign.canJoinCampaign = false
                    dataBinding.isJoinedCampaign = true
                } else {
                    campaign.updateJoinCampaignStatus()
                }
                dataBinding.campaign = campaign
            }
            // getInt returns 0 when the key is absent, so a page created with a null position
            // reads as position 0.
            dataBinding.position = it.getInt(ARG_CAMPAIGN_MEDIA_POSITION)
        }
        dataBinding.listener = this
        dataBinding.isComeToday = true
    }

    override fun getBaseViewModel(): BaseViewModel<HomeUIState> = homeViewModel

    override fun onCampaignJoinClick(campaignCode: String?, callBack: (Boolean) -> Unit) {
        firebaseInterface.event("PLS_click_join_campaign", Pair("PLS_campaignCode", campaignCode.orEmpty()))
        homeViewModel.campaignJoin(campaignCode, callBack, true)
    }

    override fun onCampaignDetailClick(campaignItem: CampaignItem?) {
        // Do nothing
    }

    companion object {
        private const val ARG_CAMPAIGN_ITEM = "ARG_CAMPAIGN_ITEM"
        private const val ARG_CAMPAIGN_MEDIA_POSITION = "ARG_CAMPAIGN_MEDIA_POSITION"

        internal fun newInstance(model: CampaignItem?, position: Int?) = A101PlusImageCampaignFragment().apply {
            arguments = bundleOf(
                ARG_CAMPAIGN_ITEM to model
            ).also {
                // A null position leaves the key out of the bundle rather than storing any value.
                position?.let { value ->
                    it.putInt(ARG_CAMPAIGN_MEDIA_POSITION, value)
                }
            }
        }
    }
}
