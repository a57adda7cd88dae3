/*
 * Maps each OnlineProfileEffect to its matching navigation callback, acting as the FlowCollector
 * that EffectCollector passes to the view model's effect flow. Each branch calls exactly one
 * callback and does nothing else, so the callbacks run on whichever coroutine is collecting.
 */
package com.calrivik.android.ui.compose.online.profile

import kotlinx.coroutines.flow.FlowCollector

internal class EffectHandler(
    private val onBack: () -> Unit,
    private val onMyPersonalInfo: () -> Unit,
    private val onMyOrders: () -> Unit,
    private val onMyCoupons: () -> Unit,
    private val onMyAddresses: () -> Unit,
    private val onMyFavorites: () -> Unit,
    private val onNotifications: () -> Unit,
    private val onHelpAndSupport: () -> Unit,
    private val onSettings: (Boolean, Boolean) -> Unit,
    private val onSignIn: () -> Unit,
) : FlowCollector<OnlineProfileEffect> {
    override suspend fun emit(value: OnlineProfileEffect) {
        // Every NavigateToSettings effect calls onSettings with false for both Boolean arguments,
        // whatever state produced it.
        when (value) {
            is OnlineProfileEffect.Back -> onBack()

            is OnlineProfileEffect.NavigateToMyPersonalInfo -> onMyPersonalInfo()

            is OnlineProfileEffect.NavigateToMyOrders -> onMyOrders()

            is OnlineProfileEffect.NavigateToMyCoupons -> onMyCoupons()

            is OnlineProfileEffect.NavigateToMyAddresses -> onMyAddresses()

            is OnlineProfileEffect.NavigateToMyFavorites -> onMyFavorites()

            is OnlineProfileEffect.NavigateToNotifications -> onNotifications()

            is OnlineProfileEffect.NavigateToHelpAndSupport -> onHelpAndSupport()

            is OnlineProfileEffect.NavigateToSettings -> onSettings(false, false)

            is OnlineProfileEffect.NavigateToSignIn -> onSignIn()
        }
    }
}
