/*
 * Holds fifteen navigation callbacks given at construction. When invoked as a composable, it
 * forwards all of them unchanged to A101OnlineRoute. Its invoke signature takes an
 * AnimatedContentScope and a NavBackStackEntry, matching a navigation destination's content, but
 * neither value is passed on. No callback is called here; A101OnlineRoute decides when each one
 * fires.
 */
package com.calrivik.android.ui.compose.online

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Online hedefinin içeriği: A101OnlineRoute'u verilen callback'lerle çizer.
 */
class OnlineRouteComposable(
    private val navigateBack: () -> Unit,
    private val navigateToDashboard: () -> Unit,
    private val navigateToKapida: () -> Unit,
    private val navigateToA101Hadi: (String?) -> Unit,
    private val navigateToSignIn: () -> Unit,
    private val navigateToSignUp: () -> Unit,
    private val navigateToMyPersonalInfo: () -> Unit,
    private val navigateToMyAddresses: () -> Unit,
    private val navigateToHelpAndSupport: () -> Unit,
    private val navigateToSettings: (Boolean, Boolean) -> Unit,
    private val navigateToAddNewAddress: () -> Unit,
    private val navigateToNearByStoreForDeeplink: () -> Unit,
    private val navigateToKapidaProductDetail: (String?) -> Unit,
    private val navigateToBrochuresForDeeplink: (String) -> Unit,
    private val navigateToBirthdayPicker: (String?) -> Unit,
) {
    /**
     * Draws the online screen by calling A101OnlineRoute. Recomposition calls this again with the
     * same stored callbacks, because the constructor fixes them for the instance's lifetime.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Named arguments let the order differ from the constructor, as navigateToBirthdayPicker
        // shows. A new callback must be added both to the constructor and to this call.
        A101OnlineRoute(
            navigateBack = navigateBack,
            navigateToDashboard = navigateToDashboard,
            navigateToKapida = navigateToKapida,
            navigateToA101Hadi = navigateToA101Hadi,
            navigateToSignIn = navigateToSignIn,
            navigateToSignUp = navigateToSignUp,
            navigateToMyPersonalInfo = navigateToMyPersonalInfo,
            navigateToMyAddresses = navigateToMyAddresses,
            navigateToHelpAndSupport = navigateToHelpAndSupport,
            navigateToSettings = navigateToSettings,
            navigateToAddNewAddress = navigateToAddNewAddress,
            navigateToBirthdayPicker = navigateToBirthdayPicker,
            navigateToNearByStoreForDeeplink = navigateToNearByStoreForDeeplink,
            navigateToKapidaProductDetail = navigateToKapidaProductDetail,
            navigateToBrochuresForDeeplink = navigateToBrochuresForDeeplink,
        )
    }
}
