/*
 * Adapts a view click into a campaign click on the adapter's current listener, passing the
 * campaign captured when this action was built.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.adapter

import android.view.View
import com.cyrizo.a101.app.data.model.CampaignItem

class CampaignItemClickAction(
    private val adapter: CampaignListAdapter,
    private val campaignItem: CampaignItem
) : (View) -> Unit {
    /**
     * The listener is read from the adapter at click time rather than at construction, so a
     * listener set or cleared later still takes effect; if it is null the click is ignored.
     */
    override fun invoke(view: View) {
        adapter.campaignClickListener?.onCampaignClick(campaignItem)
    }
}
