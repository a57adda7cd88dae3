/*
 * Defines the closed set of user actions and screen signals that the online product detail screen
 * can emit, each as a subtype of the shared Event type. Actions without input are data objects, so
 * each is a single value, while actions needing input carry it in data class properties compared
 * by value. Because the interface is sealed, a when over it can be exhaustive without an else
 * branch.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.data.local.model.NavigateStoreStockModel
import com.calrivik.android.ui.base.Event

// ─────────────────────────────────────────────────────────────────────────────
// Events
// ─────────────────────────────────────────────────────────────────────────────

sealed interface OnlineProductDetailEvent : Event {
    data object Back : OnlineProductDetailEvent
    data object OnLikeClick : OnlineProductDetailEvent
    data object OnShareClick : OnlineProductDetailEvent
    data object OnBrandClick : OnlineProductDetailEvent
    /**
     * Carries the group identifier with the chosen option, so one event type serves every variant
     * group.
     */
    data class OnVariantSelect(val groupId: String, val variant: VariantOption) : OnlineProductDetailEvent
    data object AddToCart : OnlineProductDetailEvent
    data object RemoveFromCart : OnlineProductDetailEvent
    data object OnBasketClick : OnlineProductDetailEvent
    data object CloseBasketPopup : OnlineProductDetailEvent
    /**
     * recommendedCode defaults to null, so callers outside a recommendation context can omit it.
     */
    data class OnProductClick(val productId: String, val recommendedCode: String? = null) : OnlineProductDetailEvent
    data class OnFavoriteClick(val productId: String, val isLiked: Boolean, val recommendedCode: String? = null) : OnlineProductDetailEvent
    data object OnSignInClick : OnlineProductDetailEvent

    data class OnProductImageClick(val index: Int) : OnlineProductDetailEvent
    data object ProductImageDialogDismiss : OnlineProductDetailEvent

    data object OnFailModalDismiss : OnlineProductDetailEvent
    data object OnProductModalDismiss : OnlineProductDetailEvent
    data object OnInfoInsuranceModalDismiss : OnlineProductDetailEvent
    data class OnInsuranceInfoClick(val desc: String, val name: String) : OnlineProductDetailEvent

    /**
     * Carries the new checked state itself, rather than asking the handler to flip the current
     * one.
     */
    data class OnInsuranceCheckedChange(val offerId: String, val isChecked: Boolean) : OnlineProductDetailEvent
    data class OnProductSectionTypeClick(val type: ProductDetailSectionType, val productId: String) : OnlineProductDetailEvent
    data class OnProductStoreStockClick(val navigateStoreStockModel: NavigateStoreStockModel) : OnlineProductDetailEvent
    data object OnLocateStoreClick : OnlineProductDetailEvent
    data object FirebaseSendScreenEvent : OnlineProductDetailEvent
    /**
     * Unlike FirebaseSendScreenEvent, this carries a free-form event name chosen by the sender.
     */
    data class FirebaseSendEvent(val eventName: String) : OnlineProductDetailEvent
    data object OnWawLabsEvent : OnlineProductDetailEvent
    data object OnWawLabsProductViewEvent : OnlineProductDetailEvent
}
