/*
 * Lists the one-time navigation and sharing requests that the search screen emits as Effect
 * values; each case carries only what its target needs, such as a product id or a deep-link URL.
 */
package com.calrivik.android.ui.compose.dashboard.search

import com.calrivik.android.ui.base.Effect

// Side effects / one-time events
sealed interface DashboardSearchEffect : Effect {
    data object Back : DashboardSearchEffect
    data object NavigateToSignIn : DashboardSearchEffect
    data object NavigateToBarcodeScreen : DashboardSearchEffect
    data class NavigateToEcomDetail(val productId: String) : DashboardSearchEffect
    data class NavigateToOnlineDetail(val productId: String) : DashboardSearchEffect
    data class NavigateToPageWithDeeplink(val deepRedirectLinkUrl: String) : DashboardSearchEffect
    data object GoToShare : DashboardSearchEffect
}
