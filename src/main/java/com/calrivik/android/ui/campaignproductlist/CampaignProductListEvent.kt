/*
 * Defines the closed set of actions the campaign product list screen can emit as Events, covering
 * user taps, paging and cart or analytics notifications. Actions without data are singleton
 * objects, and actions carrying a product id are classes. Because the class is sealed, a `when`
 * over these events can be exhaustive.
 */
package com.calrivik.android.ui.campaignproductlist

import com.calrivik.android.ui.base.Event

sealed class CampaignProductListEvent : Event {

    /**
     * A plain class, not a data class, so two clicks with the same productId and qty are never
     * equal and each emission stays distinct.
     */
    class AddBasketClicked(
        val productId: String,
        val qty: Int
    ) : CampaignProductListEvent()

    data object Back : CampaignProductListEvent() {
        override fun toString(): String {
            return "Back"
        }
    }

    data object AddAddressClicked : CampaignProductListEvent() {
        override fun toString(): String {
            return "AddAddressClicked"
        }
    }

    data object SignInClicked : CampaignProductListEvent() {
        override fun toString(): String {
            return "SignInClicked"
        }
    }

    data object LoadMore : CampaignProductListEvent() {
        override fun toString(): String {
            return "LoadMore"
        }
    }

    class ProductClicked(
        val productId: String
    ) : CampaignProductListEvent()

    /**
     * isAssorted travels with the product id, so the handler can branch without looking the
     * product up again.
     */
    class NoteClicked(
        val productId: String,
        val isAssorted: Boolean
    ) : CampaignProductListEvent()

    /**
     * As data classes, these two compare by value, so equal ids (and recommender codes) count as
     * equal events.
     */
    data class ProductsAddedToCartEvent(val productId: String, val recommenderCode: String) : CampaignProductListEvent()
    data class ProductsRemovedFromCartEvent(val productId: String) : CampaignProductListEvent()

    data class FacebookAddedToCartEvent(val productId: String, val title: String, val quantity: Int, val price: String) : CampaignProductListEvent()

}
