/*
 * Handles clicks on the campaign detail screen, with the action number given to the constructor
 * choosing between going back and sharing the campaign.
 */
package com.cyrizo.a101.app.ui.campaigndetail

import android.view.View
import androidx.navigation.fragment.findNavController
import com.cyrizo.a101.app.extensions.share
import com.cyrizo.a101.app.extensions.toString

class CampaignDetailClickHandler(private val fragment: A101PlusCampaignDetailFragment, private val action: Int) :
    (View) -> Unit {

    override fun invoke(view: View) {

        // 0 navigates back, any other value shares the campaign
        when (action) {
            0 -> {
                fragment.findNavController().navigateUp()
            }

            else -> {
                // When the share link is null or empty, nothing is tracked or shared. Otherwise
                // the link is fetched a second time for the share call.
                fragment.campaignItem.getShareLink()?.let {
                    if (it.isNotEmpty()) {
                        fragment.eventTracker.trackEvent(
                            "click_campaign_sharing",
                            mapOf(
                                "code" to fragment.campaignItem.code.toString(),
                                "name" to fragment.campaignItem.name.toString(),
                            )
                        )
                        fragment.context.share(fragment.campaignItem.getShareLink())
                    }
                }
            }
        }
    }
}
