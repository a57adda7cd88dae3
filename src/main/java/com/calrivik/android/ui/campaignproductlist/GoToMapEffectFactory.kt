/*
 * Stateless singleton that yields GoToMap; EffectCollector answers it by navigating to the map
 * screen.
 */
package com.calrivik.android.ui.campaignproductlist

internal object GoToMapEffectFactory : Function0<CampaignProductListEffect> {

    override fun invoke(): CampaignProductListEffect {
        return CampaignProductListEffect.GoToMap
    }

}
