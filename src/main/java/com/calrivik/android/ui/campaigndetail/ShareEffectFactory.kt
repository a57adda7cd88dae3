/*
 * Defers a Share effect that carries the given text.
 */
package com.calrivik.android.ui.campaigndetail

class ShareEffectFactory(private val text: String) : Function0<CampaignDetailEffect> {
    override fun invoke(): CampaignDetailEffect =
        CampaignDetailEffect.Share(text)
}
