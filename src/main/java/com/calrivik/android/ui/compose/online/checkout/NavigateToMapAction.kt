/*
 * Stateless singleton that always yields the NavigateToMap checkout effect.
 */
package com.calrivik.android.ui.compose.online.checkout

internal object NavigateToMapAction : () -> OnlineCheckoutEffect {
    override fun invoke(): OnlineCheckoutEffect = OnlineCheckoutEffect.NavigateToMap
}
