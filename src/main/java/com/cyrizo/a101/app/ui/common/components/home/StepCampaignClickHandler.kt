/*
 * Turns a step campaign click into one of three listener callbacks, chosen by an action type fixed
 * at construction.
 */
package com.cyrizo.a101.app.ui.common.components.home

import android.view.View

class StepCampaignClickHandler(
    private val component: A101PlusHomeStepCampaignComponent,
    private val actionType: Int
) : ((View) -> Unit) {
    companion object {
        const val ACTION_TYPE_SEE_GIFT = 0
        const val ACTION_TYPE_GIFT = 1
    }

    override fun invoke(view: View) {
        // Types other than 0 and 1 fall through to the plain campaign callback, and with no
        // listener the click does nothing.
        when (actionType) {
            ACTION_TYPE_SEE_GIFT -> component.listener?.onStepCampaignSeeGiftClicked()
            ACTION_TYPE_GIFT -> component.listener?.onStepCampaignGiftClicked()
            else -> component.listener?.onStepCampaignClicked()
        }
    }
}
