/*
 * Click handler for the step campaign detail screen. It navigates to the market activity through
 * the fragment's navigateSafe and passes the detail fragment's own destination id.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail

import android.view.View
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.navigateSafe

class MarketNavigationClick(
    private val fragment: A101PlusStepCampaignDetailFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.navigateSafe(
            A101PlusStepCampaignDetailFragmentDirections.actionStepCampaignDetailFragmentToMarketActivity(),
            R.id.stepCampaignDetailFragment
        )
    }
}
