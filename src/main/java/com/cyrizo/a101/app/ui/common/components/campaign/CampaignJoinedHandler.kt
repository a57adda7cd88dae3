/*
 * Marks the detail component as joined whatever flag is passed: it hides the gradient, shows the
 * button container and copies the session's joined campaign ids into the component.
 */
package com.cyrizo.a101.app.ui.common.components.campaign

import android.view.View
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.gone

class CampaignJoinedHandler(
    private val component: A101PlusCampaignDetailComponent
) : (Boolean) -> Unit {

    override fun invoke(joined: Boolean) {
        val campaignGradient = component.binding.campaignGradient
        campaignGradient.gone()
        component.binding.flCampaignButtonContainer.visibility = View.VISIBLE

        component.joinedCampaignIds = Session.current.joinedCampaignsIdList
    }
}
