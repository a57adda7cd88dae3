/*
 * Handles a tap on the available-stores control of the campaign detail screen. It initializes the
 * HMS maps SDK, records the tap with the campaign code and name in two trackers, then opens the
 * market activity.
 */
package com.cyrizo.a101.app.ui.campaigndetail

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.huawei.hms.maps.MapsInitializer
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.toString

class AvailableStoresClickListener(private val fragment: A101PlusCampaignDetailFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        MapsInitializer.initialize(fragment.requireActivity().applicationContext)
        fragment.eventTracker.trackEvent(
            "click_available_stores",
            mapOf(
                "code" to fragment.campaignItem.code.toString(),
                "name" to fragment.campaignItem.name.toString(),
            )
        )
        fragment.firebaseInterface.event("PLS_click_campaign_detail_stores")
        // Popping up to campaignDetailFragment inclusively removes the detail screen from the back
        // stack as the store list opens.
        fragment.findNavController().navigate(
            A101PlusCampaignDetailFragmentDirections.actionCampaignDetailFragmentToMarketActivity(),
            NavOptions.Builder().setPopUpTo(R.id.campaignDetailFragment, true).build()
        )
    }
}
