/*
 * Stateless singleton function that returns the NavigateToMyPersonalInfo effect on every call.
 */
package com.calrivik.android.ui.compose.online.profile

object PersonalInfoEffectSupplier : () -> OnlineProfileEffect {
    override fun invoke(): OnlineProfileEffect {
        return OnlineProfileEffect.NavigateToMyPersonalInfo
    }
}
