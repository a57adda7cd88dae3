/*
 * Produces the navigate-to-map effect each time it is invoked.
 */
package com.calrivik.android.ui.compose.online.checkout

data object NavigateToMapAction2 : () -> OnlineCheckoutEffect {
    override fun invoke(): OnlineCheckoutEffect = OnlineCheckoutEffect.NavigateToMap
}
