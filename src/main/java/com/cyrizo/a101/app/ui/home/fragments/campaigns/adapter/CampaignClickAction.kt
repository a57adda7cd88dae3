/*
 * Handles a click on one campaign card by passing its item to the adapter's campaignClickListener.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns.adapter

import android.view.View
import com.cyrizo.a101.app.data.model.CampaignItem

class CampaignClickAction(val adapter: GeneralCampaignListAdapter, val item: CampaignItem) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.campaignClickListener.onCampaignClick(item)
    }
}
