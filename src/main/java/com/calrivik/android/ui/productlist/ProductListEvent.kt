/*
 * Defines the closed set of user actions and tracking signals that a product list screen can send
 * as Event values. Because the class is sealed, a when over ProductListEvent can be exhaustive
 * without an else branch.
 */
package com.calrivik.android.ui.productlist

import com.calrivik.android.ui.base.Event

sealed class ProductListEvent : Event {
    data object SignInClicked : ProductListEvent()
    data object AddAddressClicked : ProductListEvent()
    /**
     * ProductClicked is a plain class rather than a data class, so two instances with the same
     * values are not equal and get no generated toString.
     */
    class ProductClicked(val productId: String, val recommendedCode: String? = null) : ProductListEvent()
    class AddBasketClicked(
        val productId: String,
        val qty: Int,
        val recommendedCode: String? = null
    ) : ProductListEvent()
    class OnTabClicked(val categoryId: String) : ProductListEvent()
    data class TrackPersonaEvent(val categoryId: String) : ProductListEvent()
    data class ProductsAddedToCardEvent(val productId: String?, val categoryId: String?) :
        ProductListEvent()

    data class ProductsRemovedFromCardEvent(val productId: String?) : ProductListEvent()

    data class NoteClicked(val productId: String, val isAssorted: Boolean) : ProductListEvent()

    data class FacebookAddedToCartEvent(
        val productId: String,
        val title: String,
        val quantity: Int,
        val price: String
    ) : ProductListEvent()
}
