/*
 * Defines the closed set of actions a campaign detail screen can report: singleton objects for
 * actions without data, and data classes carrying a product id plus any extra values such as a
 * quantity or note flag.
 */
package com.calrivik.android.ui.campaigndetail

import com.calrivik.android.ui.base.Event

/**
 * Being sealed, a when over these subtypes can be exhaustive without an else branch, so adding a
 * subtype makes every such when handle it.
 */
sealed class CampaignDetailEvent : Event {
    data object BackClicked : CampaignDetailEvent()
    data object AddNewAddressClicked : CampaignDetailEvent()
    data object SignInClicked : CampaignDetailEvent()
    data class ProductClicked(val productId: String) : CampaignDetailEvent()
    data class AddBasketClicked(val productId: String, val qty: Int) : CampaignDetailEvent()
    data class ProductAddedToCartEvent(
        val productId: String,
        val recommenderCode: String
    ) : CampaignDetailEvent()
    data class ProductRemovedFromCartEvent(val productId: String) : CampaignDetailEvent()
    data class NoteClicked(val productId: String, val isAssorted: Boolean) : CampaignDetailEvent()
    data object LoadMore : CampaignDetailEvent()
    data object ShareClicked : CampaignDetailEvent()
}
