/*
 * Holds reusable view-state reducers and a deep-link setup block for the empty-basket screen. Each
 * reducer takes a BasketEmptyStateViewState and returns a copy with one or two fields changed, so
 * callers can pass it straight to a setState-style function instead of writing the copy inline.
 * Some pairs produce the same copy, for example showLoadingState and setLoadingState.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import androidx.navigation.NavDeepLinkDslBuilder
import com.calrivik.android.navigation.deeplink.OnlineDeeplinkProvider
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

object BasketEmptyStateReducer {
    /**
     * Sets the destination's URI pattern to the one OnlineDeeplinkProvider builds for the "BASKET"
     * page.
     */
    val navDeepLinkBuilder : (NavDeepLinkDslBuilder) -> Unit = {
        it.uriPattern = OnlineDeeplinkProvider.getOnlinePagePattern("BASKET")
    }

    val showLoadingState : (BasketEmptyStateViewState) -> BasketEmptyStateViewState = {
        it.copy(loading = true)
    }

    val clearState : (BasketEmptyStateViewState) -> BasketEmptyStateViewState = {
        it.copy(loading = false)
    }

    val resetFlags : (BasketEmptyStateViewState) -> BasketEmptyStateViewState = {
        it.copy(showSignInDialog = false)
    }

    val resetFlagsAlt : (BasketEmptyStateViewState) -> BasketEmptyStateViewState = {
        it.copy(showSignInDialog = false)
    }

    /**
     * Resets the failure flag and its message together.
     */
    val clearErrorState : (BasketEmptyStateViewState) -> BasketEmptyStateViewState = {
        it.copy(isShowFail = false, friendlyMessage = null)
    }

    val enableFlag : (BasketEmptyStateViewState) -> BasketEmptyStateViewState = {
        it.copy(showSignInDialog = true)
    }

    val resetState : (BasketEmptyStateViewState) -> BasketEmptyStateViewState = {
        it.copy(loading = false)
    }

    val setLoadingState : (BasketEmptyStateViewState) -> BasketEmptyStateViewState = {
        it.copy(loading = true)
    }

    /**
     * No-op handlers for screens that need event callbacks but should react to nothing.
     */
    val ignoreEvent : (BasketEmptyStateEvent) -> Unit = {}

    val ignoreAddToBasketEvent : (AddToBasketEvent) -> Unit = {}
}
