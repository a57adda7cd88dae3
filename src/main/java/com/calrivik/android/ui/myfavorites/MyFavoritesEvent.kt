/*
 * Events the favorites screen sends to its view model: taps that lead to navigation or basket
 * changes, and cart notifications that are forwarded to tracking. Objects without payload are
 * single instances.
 */
package com.calrivik.android.ui.myfavorites

import com.calrivik.android.ui.base.Event

sealed class MyFavoritesEvent : Event {
    /**
     * A plain class, not a data class, so two clicks with equal values are still different
     * instances.
     */
    class AddBasketClicked(val productId: String, val qty: Int) : MyFavoritesEvent()
    class ProductClicked(val productId: String) : MyFavoritesEvent()
    data class NoteClicked(val productId: String, val isAssorted : Boolean) : MyFavoritesEvent()
    data class FacebookAddedToCartEvent(val productId : String,
                                        val title : String,
                                        val quantity : Int,
                                        val price: String) : MyFavoritesEvent()

    data class ProductAddedToCartEvent(val productId: String, val recommenderCode : String) : MyFavoritesEvent()
    data class ProductRemovedFromCartEvent(val productId: String) : MyFavoritesEvent()
    data object ExploreClicked : MyFavoritesEvent()
    data object AddNewAddressClicked : MyFavoritesEvent()
    data object Back : MyFavoritesEvent()
    data object SignInClicked : MyFavoritesEvent()
}
