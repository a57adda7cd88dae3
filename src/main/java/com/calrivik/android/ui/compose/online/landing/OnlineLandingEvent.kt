/*
 * Defines the user actions the online landing screen can emit. Being sealed lets a when over them
 * cover every case without an else branch.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.ui.base.Event

sealed interface OnlineLandingEvent : Event {
    data object OnSearchClick : OnlineLandingEvent
    data object OnBarcodeClick : OnlineLandingEvent
    data object OnSignInClick : OnlineLandingEvent
    data object OnLoadMore : OnlineLandingEvent
    data class OnProductDetailClick(val productId: String) : OnlineLandingEvent
    /**
     * personaRecommendedCode defaults to null, so callers may pass only the product id.
     */
    data class OnProductClick(val id: String, val personaRecommendedCode: String? = null) : OnlineLandingEvent
    data class OnFavoriteClick(val productId: String) : OnlineLandingEvent
    data object Back : OnlineLandingEvent
    data object OnDismissSignInDialog : OnlineLandingEvent
    data object OnFailModalDismiss : OnlineLandingEvent
    data class NavigateToDeepLink(val deepLinkUrl: String) : OnlineLandingEvent
}
