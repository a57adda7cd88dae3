/*
 * Defers a Share effect with the given text, the same output as ShareEffectFactory.
 */
package com.calrivik.android.ui.campaigndetail

class ShareEffectSecondaryFactory(private val text: String) : Function0<CampaignDetailEffect> {
    override fun invoke(): CampaignDetailEffect =
        CampaignDetailEffect.Share(text)
}
