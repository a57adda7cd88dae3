/*
 * Stateless singleton function that returns the NavigateToHelpAndSupport effect on every call.
 */
package com.calrivik.android.ui.compose.online.profile

object HelpAndSupportEffectSupplier : () -> OnlineProfileEffect {
    override fun invoke(): OnlineProfileEffect {
        return OnlineProfileEffect.NavigateToHelpAndSupport
    }
}
