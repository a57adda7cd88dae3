/*
 * Lists the user actions the product detail screen reports through the Event type; object cases
 * carry nothing, while class cases carry the quantity, ids, flags or image position the action
 * needs.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.ui.base.Event

sealed class ProductDetailEvent : Event {
    data object SignInClicked : ProductDetailEvent()
    data object BackClicked : ProductDetailEvent()
    class AddBasketClicked(val qty: Int, val productId: String? = null, val recommendedCode: String? = null) : ProductDetailEvent()
    class CheckBasketAction(val isBlueButton: Boolean, val isIncrease: Boolean) : ProductDetailEvent()
    class FavClicked(val isFav: Boolean) : ProductDetailEvent()
    data object ShareClicked : ProductDetailEvent()
    data object AddNewAddressClicked : ProductDetailEvent()
    class NoteClicked(val isAssorted: Boolean, val productId: String? = null) : ProductDetailEvent()
    /**
     * Only this case and the data object cases get value-based equals; the other class cases
     * compare by reference.
     */
    data class ProductClicked(val productId: String, val recommendationCode: String? = null): ProductDetailEvent()

    class ImageClicked(val images: List<String>, val pos: Int) : ProductDetailEvent()

    class FacebookAddedToCartEvent(val quantity: Int) : ProductDetailEvent()
}
