/*
 * Stateless factory handed to setEffect by the collector; each call returns the NavigateToSignIn
 * effect.
 */
package com.calrivik.android.ui.compose.online.order.list

internal object NavigateToSignInEffectFactory : Function0<OnlineMyOrdersListEffect.NavigateToSignIn> {
    override fun invoke(): OnlineMyOrdersListEffect.NavigateToSignIn {
        return OnlineMyOrdersListEffect.NavigateToSignIn
    }
}
