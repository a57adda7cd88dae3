/*
 * Supplies CampaignListEffect.Back through one function object, shared as the companion's
 * backEffect instance.
 */
package com.calrivik.android.ui.compose.online.campaign.list

class BackEffectProvider : Function0<Any> {
    override fun invoke(): Any = CampaignListEffect.Back

    companion object {
        val backEffect = BackEffectProvider()
    }
}
