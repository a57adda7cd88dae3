/*
 * Turns a ProductClicked event into GoToProductDetail with its product id; any other event type
 * fails the cast.
 */
package com.calrivik.android.ui.campaignproductlist

internal class ProductClickedEffectFactory(private val event: CampaignProductListEvent) : Function0<CampaignProductListEffect> {
    override fun invoke(): CampaignProductListEffect {
        return CampaignProductListEffect.GoToProductDetail((event as CampaignProductListEvent.ProductClicked).productId)
    }
}
