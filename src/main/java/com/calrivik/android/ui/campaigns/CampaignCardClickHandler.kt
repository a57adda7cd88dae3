/*
 * Forwards a click on a campaign card to the holder's campaigns listener, passing the promotion
 * captured when the handler was built; the clicked view itself is ignored.
 */
package com.calrivik.android.ui.campaigns

import android.view.View

import com.calrivik.android.data.remote.model.output.Promotion

class CampaignCardClickHandler(
    private val holder: CampaignsAdapter.CampaignsViewHolder,
    private val promotion: Promotion
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.campaignsListener.onCampaignClicked(promotion)
    }
}
