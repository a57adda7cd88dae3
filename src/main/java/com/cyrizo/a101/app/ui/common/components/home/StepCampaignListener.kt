/*
 * Receives the three kinds of click that StepCampaignClickHandler dispatches from a step campaign
 * view.
 */
package com.cyrizo.a101.app.ui.common.components.home

interface StepCampaignListener {
    fun onStepCampaignClicked()
    fun onStepCampaignSeeGiftClicked()
    fun onStepCampaignGiftClicked()
}
