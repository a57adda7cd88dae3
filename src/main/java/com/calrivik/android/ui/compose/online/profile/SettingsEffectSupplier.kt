/*
 * Stateless singleton function that returns the NavigateToSettings effect on every call.
 */
package com.calrivik.android.ui.compose.online.profile

object SettingsEffectSupplier : () -> OnlineProfileEffect {
    override fun invoke(): OnlineProfileEffect {
        return OnlineProfileEffect.NavigateToSettings
    }
}
