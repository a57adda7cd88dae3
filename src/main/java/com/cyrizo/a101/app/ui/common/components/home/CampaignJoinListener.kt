/*
 * Callbacks for joining a campaign, reporting success through callBack, and for opening its
 * details.
 */
package com.cyrizo.a101.app.ui.common.components.home

import com.cyrizo.a101.app.data.model.CampaignItem

interface CampaignJoinListener {
    fun onCampaignJoinClick(
        campaignCode: String?,
        callBack: (joined: Boolean) -> Unit
    )

    fun onCampaignDetailClick(campaignItem: CampaignItem?)
}
