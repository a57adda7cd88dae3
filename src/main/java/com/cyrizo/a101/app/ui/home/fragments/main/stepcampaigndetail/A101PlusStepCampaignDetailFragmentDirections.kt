/*
 * Offers the navigation action from the step campaign detail screen to the market activity, as
 * directions that carry no arguments.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyrizo.a101.R

/**
 * The private constructor keeps the class from being instantiated; callers use the companion
 * function only.
 */
class A101PlusStepCampaignDetailFragmentDirections private constructor() {
  companion object {
    fun actionStepCampaignDetailFragmentToMarketActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_stepCampaignDetailFragment_to_marketActivity)
  }
}
