/*
 * Defines a closed set of Event cases, each carrying only the product id, quantity or code it
 * needs, so a when over CollectionsEvent can cover every case without an else branch.
 */
package com.calrivik.android.ui.collections

import com.calrivik.android.ui.base.Event

sealed class CollectionsEvent : Event {
    /**
     * A plain class, unlike the data cases: two instances with equal fields are not equal.
     */
    class NoteClicked(val productId: String, val isAssorted: Boolean) : CollectionsEvent()
    data class ProductClicked(val productId: String) : CollectionsEvent()
    data class AddBasketClicked(val productId: String, val qty: Int) : CollectionsEvent()
    data object FaqClicked : CollectionsEvent()
    data object ShareClicked : CollectionsEvent()

    /**
     * Adding carries a recommender code, but removal carries only the product id.
     */
    data class ProductAddedToCartEvent(val productId: String, val recommenderCode: String) : CollectionsEvent()
    data class ProductRemovedFromCartEvent(val productId: String) : CollectionsEvent()

    data object SignInClicked : CollectionsEvent()
    data object AddAddressClicked : CollectionsEvent()
    data object LoadMore : CollectionsEvent()
    data object BackClicked : CollectionsEvent()
}
