/*
 * Callback that forwards an add-to-cart notification to the view model as an event. A null product
 * id is sent as an empty string.
 */
package com.calrivik.android.ui.campaigndetail

class ProductAddedToCartHandler(
    private val fragment: CampaignDetailFragment
) : (String?, String) -> Unit {
    override fun invoke(
        productId: String?,
        recommenderCode: String
    ) {
        fragment.viewModel.setEvent(
            CampaignDetailEvent.ProductAddedToCartEvent(
                productId ?: "", recommenderCode
            )
        )
    }
}
