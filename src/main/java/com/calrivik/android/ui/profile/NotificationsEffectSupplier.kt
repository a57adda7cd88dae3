/*
 * Supplies the fixed effect that opens the user's notifications.
 */
package com.calrivik.android.ui.profile

object NotificationsEffectSupplier : () -> ProfileEffect {

    override fun invoke() = ProfileEffect.GoToMyNotifications

}
