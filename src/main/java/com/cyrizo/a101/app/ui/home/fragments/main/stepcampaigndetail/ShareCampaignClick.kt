/*
 * Click handler that logs a share-click event through the fragment's firebaseInterface, then
 * passes the campaign item's share link from the navigation arguments to share.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail

import android.view.View
import com.cyrizo.a101.app.extensions.share

class ShareCampaignClick(
    private val fragment: A101PlusStepCampaignDetailFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.apply {
            firebaseInterface.event("PLS_cascade_campaign_share_click")
            context.share(args.campaignItem.getShareLink())
        }
    }
}
