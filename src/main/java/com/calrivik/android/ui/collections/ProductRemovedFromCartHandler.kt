/*
 * Forwards a remove-from-cart callback as an event, sending a null productId as an empty string.
 */
package com.calrivik.android.ui.collections

class ProductRemovedFromCartHandler(private val fragment: CollectionsFragment) : (String?) -> Unit {
    override operator fun invoke(productId: String?) {
        fragment.viewModel.setEvent(CollectionsEvent.ProductRemovedFromCartEvent(productId.orEmpty()))
    }
}
