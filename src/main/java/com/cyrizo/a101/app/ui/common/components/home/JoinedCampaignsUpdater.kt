/*
 * After a join succeeds, copies the session's joined campaign ids into the campaigns component and
 * swaps the gradient for the campaign button area with a Lottie animation.
 */
package com.cyrizo.a101.app.ui.common.components.home

import android.view.View
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.isNotNull
import com.cyrizo.a101.app.extensions.setAndPlayAnimation
import com.cyrizo.a101.app.extensions.setMargins

class JoinedCampaignsUpdater constructor(
    private val component: A101PlusHomeCampaignsComponent,
    private val campaignId: String?
) : (Boolean) -> Unit {
    override fun invoke(isJoined: Boolean) {
        // A false result leaves the component untouched, so a failed join shows no change.
        if (!isJoined) return
        // The ids are read from Session.current at call time, so they show the new join only if
        // the session was updated first.
        component.joinedCampaignsIdList = Session.current.joinedCampaignsIdList
        component.binding.campaignGradient.gone()
        component.binding.flCampaignButtonContainer.visibility = View.VISIBLE
        component.binding.flCampaignButtonContainerLottie.run {
            // A non-empty campaign id selects the shifted margins and the special-for-you
            // animations, while a null or empty id falls back to the generic joined animation.
            if (campaignId.isNotNull() && !campaignId.isNullOrEmpty()) {
                component.binding.flCampaignButtonContainer.setMargins(topMarginDp = 20, rightMarginDp = -10)
                setAndPlayAnimation("special_for_you_short.json")
                setAndPlayAnimation("special_for_you_joined.json")
            } else {
                setAndPlayAnimation("joined_campaign.json")
            }
        }
    }
}
