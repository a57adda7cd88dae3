/*
 * Builds a GoToProductDetail effect from a ProductClicked event's productId. Any other event type
 * throws ClassCastException.
 */
package com.calrivik.android.ui.campaigndetail

private class ProductClickEffect(val event: CampaignDetailEvent) : () -> Any {
    override fun invoke(): Any {
        return CampaignDetailEffect.GoToProductDetail((event as CampaignDetailEvent.ProductClicked).productId)}
}
