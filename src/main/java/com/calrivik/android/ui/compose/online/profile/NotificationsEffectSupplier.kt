/*
 * Stateless singleton function that returns the NavigateToNotifications effect on every call.
 */
package com.calrivik.android.ui.compose.online.profile

object NotificationsEffectSupplier : () -> OnlineProfileEffect {
    override fun invoke(): OnlineProfileEffect {
        return OnlineProfileEffect.NavigateToNotifications
    }
}
