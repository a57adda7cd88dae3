/*
 * Updates the campaign detail component once a join succeeds. It hides the gradient and shows the
 * button container unless the used badge is visible. It then refreshes the joined ids from the
 * session and plays a join animation chosen by the campaign title.
 */
package com.cyrizo.a101.app.ui.common.components.campaign

import android.view.View
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.app.extensions.setAndPlayAnimation
import com.cyrizo.a101.app.extensions.setMargins

class CampaignJoinStateHandler(
    private val component: A101PlusCampaignDetailComponent,
    private val campaignTitle: String?
) : (Boolean) -> Unit {

    override fun invoke(joined: Boolean) {
        // A false flag leaves the view untouched.
        if (!joined) return
        val campaignGradient = component.binding.campaignGradient
        campaignGradient.gone()
        if (component.binding.ivUsedBadge.visibility != View.VISIBLE) {
            component.binding.flCampaignButtonContainer.visibility = View.VISIBLE
        }

        component.joinedCampaignIds = Session.current.joinedCampaignsIdList

        val flCampaignButtonContainerLottie = component.binding.flCampaignButtonContainerLottie
        // Only the exact title literal takes this branch, which gives the container a 20 dp top
        // margin and a -10 dp right margin before setting both animations.
        if (campaignTitle.isNotNull() && campaignTitle == "Sana Özel" && !campaignTitle.isNullOrEmpty()) {
            val flCampaignButtonContainer = component.binding.flCampaignButtonContainer
            flCampaignButtonContainer.setMargins(topMarginDp = 20, rightMarginDp = -10)

            flCampaignButtonContainerLottie.setAndPlayAnimation("special_for_you_short.json")
            flCampaignButtonContainerLottie.setAndPlayAnimation("special_for_you_joined.json")
        } else {
            // A campaign whose used badge is visible gets no joined animation here.
            if (component.binding.ivUsedBadge.visibility != View.VISIBLE)
                flCampaignButtonContainerLottie.setAndPlayAnimation("joined_campaign.json")
        }
    }
}
