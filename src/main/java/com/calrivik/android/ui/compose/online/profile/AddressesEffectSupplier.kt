/*
 * Stateless singleton function that returns the NavigateToMyAddresses effect on every call.
 */
package com.calrivik.android.ui.compose.online.profile

object AddressesEffectSupplier : () -> OnlineProfileEffect {
    override fun invoke(): OnlineProfileEffect {
        return OnlineProfileEffect.NavigateToMyAddresses
    }
}
