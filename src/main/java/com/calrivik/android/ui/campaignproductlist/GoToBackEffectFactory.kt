/*
 * Stateless singleton that yields the GoToBack effect for APIs taking an effect-producing
 * function.
 */
package com.calrivik.android.ui.campaignproductlist

internal object GoToBackEffectFactory : Function0<CampaignProductListEffect> {

    override fun invoke(): CampaignProductListEffect {
        return CampaignProductListEffect.GoToBack
    }

}
