/*
 * Exposes the single argument-free navigation action from the campaign detail screen to the market
 * activity.
 */
package com.cyrizo.a101.app.ui.campaigndetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyrizo.a101.R

class A101PlusCampaignDetailFragmentDirections private constructor() {
  companion object {
    fun actionCampaignDetailFragmentToMarketActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_campaignDetailFragment_to_marketActivity)
  }
}
