/*
 * Forwards an add-to-cart callback and its recommender code to the view model, and maps a null
 * product id to an empty string.
 */
package com.calrivik.android.ui.campaignproductlist

class AddedToCartHandler(private val fragment: CampaignProductListFragment) : Function2<String?, String, Unit> {
    override fun invoke(productId: String?, recommenderCode: String) {
        fragment.viewModel.setEvent(CampaignProductListEvent.ProductsAddedToCartEvent(productId.orEmpty(), recommenderCode))
    }
}
