/*
 * Supplies the Back effect as a no-argument function, with one shared instance in BACK.
 */
package com.calrivik.android.ui.campaigndetail

class BackEffectFactory : Function0<CampaignDetailEffect> {
    override fun invoke(): CampaignDetailEffect =
        CampaignDetailEffect.Back

    companion object {
        val BACK = BackEffectFactory()
    }
}
