/*
 * Connects the view model's effect stream to navigation callbacks. collect builds an EffectHandler
 * from the ten callbacks and hands it to the effect flow, so each emitted effect becomes one
 * callback call.
 */
package com.calrivik.android.ui.compose.online.profile

internal class EffectCollector(
    private val viewModel: OnlineProfileViewModel,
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
) {
    suspend fun collect() {
        val handler = EffectHandler(
            onBack = onBack,
            onMyPersonalInfo = onMyPersonalInfo,
            onMyOrders = onMyOrders,
            onMyCoupons = onMyCoupons,
            onMyAddresses = onMyAddresses,
            onMyFavorites = onMyFavorites,
            onNotifications = onNotifications,
            onHelpAndSupport = onHelpAndSupport,
            onSettings = onSettings,
            onSignIn = onSignIn,
        )
        // Suspends until the effect flow completes or the calling coroutine is cancelled, and
        // handles effects one at a time in the order they are emitted.
        viewModel.effect.collect(handler)
    }
}
