/*
 * Forwards an add-to-cart callback to the view model as a ProductAddedToCartEvent.
 */
package com.calrivik.android.ui.collections

class ProductAddedToCartHandler(private val fragment: CollectionsFragment) : (String?, String) -> Unit {
    override operator fun invoke(productId: String?, recommenderCode: String) {
        // A null productId is sent as an empty string, and recommenderCode passes through
        // unchanged.
        fragment.viewModel.setEvent(
            CollectionsEvent.ProductAddedToCartEvent(
                productId.orEmpty(),
                recommenderCode
            )
        )
    }
}
