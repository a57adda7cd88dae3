/*
 * Function object that returns the Back effect; the companion holds one shared instance.
 */
package com.calrivik.android.ui.compose.online.campaign

class BackEffectProvider : () -> OnlineCampaignsEffect.Back {

    companion object {
        val instance = BackEffectProvider()
    }

    override fun invoke() = OnlineCampaignsEffect.Back
}
