/*
 * Defines the one-off effects the online view model can emit: navigation targets, going back and
 * two deeplink signals.
 */
package com.calrivik.android.ui.compose.online

import androidx.compose.runtime.internal.StabilityInferred

import com.calrivik.android.ui.base.Effect

/**
 * Being sealed, a when over these effects can be checked as exhaustive.
 */
sealed interface A101OnlineEffect : Effect {

    @StabilityInferred(parameters = 1)
    data object NavigateToKapida : A101OnlineEffect
    @StabilityInferred(parameters = 1)
    data object NavigateToDashboard : A101OnlineEffect
    @StabilityInferred(parameters = 1)
    data object Back : A101OnlineEffect
    @StabilityInferred(parameters = 1)
    data object noDeeplink : A101OnlineEffect
    /**
     * DeeplinkStateHandler emits this once a successful lookup has written Session.deeplink.
     */
    @StabilityInferred(parameters = 1)
    data object isDeeplink : A101OnlineEffect
    @StabilityInferred(parameters = 1)
    data object NavigateToPersonalInfo : A101OnlineEffect

    @StabilityInferred(parameters = 1)
    data object NavigateToAddresses : A101OnlineEffect

    /**
     * The only case that carries data: the id of the product to open.
     */
    @StabilityInferred(parameters = 1)
    data class NavigateToProductDetail(val productId: String) : A101OnlineEffect

    @StabilityInferred(parameters = 1)
    data object NavigateToBarcode : A101OnlineEffect

    @StabilityInferred(parameters = 1)
    data object NavigateToA101Hadi : A101OnlineEffect

    @StabilityInferred(parameters = 1)
    data object NavigateToSignIn : A101OnlineEffect

    @StabilityInferred(parameters = 1)
    data object NavigateToSignUp : A101OnlineEffect

}
