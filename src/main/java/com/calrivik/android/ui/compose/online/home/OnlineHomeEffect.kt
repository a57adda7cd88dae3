/*
 * Defines the one-shot effects the online home screen emits. The interface is sealed, so a when
 * over OnlineHomeEffect can cover every case without an else branch. @Stable lets Compose treat
 * values of these types as stable.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.runtime.Stable
import com.calrivik.android.ui.base.Effect

@Stable
sealed interface OnlineHomeEffect : Effect {
    /**
     * personaRecommendedCode defaults to null, so callers with only an id can build this effect.
     */
    data class NavigateToProductDetail(
        val id: String,
        val personaRecommendedCode: String? = null,
    ) : OnlineHomeEffect

    data class NavigateToDeepLink(val deepLinkUrl: String) : OnlineHomeEffect
    data class NavigateToDeeplinkCollection(val deepLinkUrl: String) : OnlineHomeEffect

    data class NavigateToProductList(val itemName: String, val categoryKey: String) : OnlineHomeEffect

    data object NavigateToBarcodeScreen : OnlineHomeEffect

    data object NavigateToOnlineSearch : OnlineHomeEffect

    data object NavigateToSignIn : OnlineHomeEffect

    data object Back : OnlineHomeEffect

    data object SlideBanner : OnlineHomeEffect
}
