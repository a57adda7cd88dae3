/*
 * Adapts the profile navigation destination to OnlineProfileRoute. It stores eleven callbacks and,
 * when invoked with a composable destination's animation scope and back-stack entry, renders the
 * route with them.
 */
package com.calrivik.android.ui.compose.online.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal class OnlineProfileNavContent(
    private val onBack: () -> Unit,
    private val onHome: () -> Unit,
    private val onMyOrders: () -> Unit,
    private val onMyCoupons: () -> Unit,
    private val onMyAddresses: () -> Unit,
    private val onMyFavorites: () -> Unit,
    private val onNotifications: () -> Unit,
    private val onHelpAndSupport: () -> Unit,
    private val onMyProfileSettings: () -> Unit,
    private val onSettings: (Boolean, Boolean) -> Unit,
    private val onSignIn: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The personal-info destination is wired to onMyProfileSettings, not to a separate
        // personal-info callback; scope and entry are not forwarded, so the route receives nothing
        // from the back-stack entry.
        OnlineProfileRoute(
            navigateBack = onBack,
            navigateToHome = onHome,
            navigateToMyPersonalInfo = onMyProfileSettings,
            navigateToMyOrders = onMyOrders,
            navigateToMyCoupons = onMyCoupons,
            navigateToMyAddresses = onMyAddresses,
            navigateToMyFavorites = onMyFavorites,
            navigateToNotifications = onNotifications,
            navigateToHelpAndSupport = onHelpAndSupport,
            navigateToSettings = onSettings,
            navigateToSignIn = onSignIn,
        )
    }
}
