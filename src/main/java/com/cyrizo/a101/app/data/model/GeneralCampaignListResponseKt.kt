@file:JvmName("GeneralCampaignListResponseKt")

package com.cyrizo.a101.app.data.model

import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.joinedCampaignsContains

/**
 * Sets whether the user can join the campaign.
 *
 * Users can't join twice to one campaign.
 * They can't join campaign if they have joined it before.
 */
fun CampaignItem.updateJoinCampaignStatus() {
    // An earlier join wins even when mustJoin is true.
    if (Session.current.joinedCampaignsContains(code)) {
        canJoinCampaign = false
    } else {
        // Otherwise a null or false mustJoin leaves canJoinCampaign as it was.
        if (mustJoin == true) {
            canJoinCampaign = true
        }
    }
}
