/*
 * Stateless singleton function that returns the Back effect on every call.
 */
package com.calrivik.android.ui.compose.online.profile

object BackEffectSupplier : () -> OnlineProfileEffect {
    override fun invoke(): OnlineProfileEffect {
        return OnlineProfileEffect.Back
    }
}
