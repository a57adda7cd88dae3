/*
 * One-shot root screen effects: the data objects carry no arguments, while Deeplink carries a raw
 * string and NavigateToProductDetail carries a product id.
 */
package com.calrivik.android.ui.root

import com.calrivik.android.ui.base.Effect

/**
 * One-shot work the root screen does for its view model (see RootEffectCollector).
 */
sealed class RootEffect : Effect {
    data object GoToSignIn : RootEffect()
    /**
     * Holds the link as a plain String, unlike the event's nullable Uri.
     */
    data class Deeplink(val deeplink: String) : RootEffect()
    data object Restart : RootEffect()
    data object NavigateToOnline : RootEffect()
    data object NavigateToDashboard : RootEffect()
    data object NavigateToA101Hadi : RootEffect()
    data object ShowPopupUserId : RootEffect()
    data class NavigateToProductDetail(val productId: String) : RootEffect()
    data object NavigateToProfile : RootEffect()
    data object HidePoliciesDialog : RootEffect()
}
