/*
 * Forwards a removal from the cart to the view model. A null product id becomes an empty string.
 */
package com.calrivik.android.ui.campaigndetail

class ProductRemovedFromCartHandler(
    private val fragment: CampaignDetailFragment
) : (String?) -> Unit {
    override fun invoke(
        productId: String?
    ) {
        fragment.viewModel.setEvent(CampaignDetailEvent.ProductRemovedFromCartEvent(productId ?: ""))
    }
}
