/*
 * Reports a view event for each must-join campaign the first time it is seen. Ids already reported
 * are kept in a list held by the object, so repeats are skipped for as long as that object lives.
 */
package com.cyrizo.a101.app.utils

import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.integration.FirebaseInterface

object CampaignListSeenItemManager {
    // Ids of must-join campaigns already reported, so each is logged only once
    private val seenItems = ArrayList<CampaignListIdEvent>()
    fun sendSeenItemEvent(
        campaignList: ArrayList<CampaignItem>,
        firstVisibleItem: Int,
        lastVisibleItem: Int,
        firebaseInterface: FirebaseInterface
    ) {
        // Walks the visible range inclusively. getOrNull skips positions outside the list,
        // including -1, and when the first index is greater than the last nothing runs.
        for (i in firstVisibleItem..lastVisibleItem) {
            campaignList.getOrNull(i)?.let { campaign ->
                sendSeenItemEvent(campaign, firebaseInterface)
            }
        }
    }

    fun sendSeenItemEvent(
        campaign: CampaignItem?,
        firebaseInterface: FirebaseInterface
    ) {
        campaign?.let {
            // A mustJoin of null or false skips logging.
            if( it.mustJoin == true) {
                if(!seenItems.contains(CampaignListIdEvent(it.id.toString()))) {
                    seenItems.add(CampaignListIdEvent(it.id.toString()))
                    firebaseInterface.event(
                        "PLS_MustJoin_Campaign_View",
                        Pair("PLS_MustJoin_Campaign_View", campaign.id)
                    )
                }
            }
        }

    }
}
