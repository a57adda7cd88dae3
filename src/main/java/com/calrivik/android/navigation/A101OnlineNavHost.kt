/*
 * Hosts the online section's navigation graph in Compose. It passes the caller's typed navigation
 * callbacks to NavHostGraphBuilder through lambdas that cast untyped arguments back to their
 * declared types. It also sets fade transitions for forward and back moves, and drops the caller's
 * modifier while the barcode route is current.
 */
package com.calrivik.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

/**
 * The default controller is remembered locally, so a caller that needs to share back-stack state
 * with A101OnlineState has to pass the same controller. Each adapter lambda casts with as, which
 * throws ClassCastException if the builder passes another type. Only the birthday cast is to
 * String?, so a null birthday gets through.
 */
@Composable
fun A101OnlineNavHost(
    onSignIn: () -> Unit,
    onSignUp: () -> Unit,
    onNavigateToHome: () -> Unit,
    onNavigateToOnlineForSearch: () -> Unit,
    navigateToMyPersonalInfo: () -> Unit,
    navigateToMyAddresses: () -> Unit,
    navigateToHelpAndSupport: () -> Unit,
    navigateToSettings: (changeLanguage: Boolean, readAgain: Boolean) -> Unit,
    navigateToAddNewAddress: () -> Unit,
    navigateToBirthdayPicker: (String?) -> Unit,
    navigateToKapidaProductDetail: (productId: String) -> Unit,
    navigateToSignIn: () -> Unit,
    navDeepLink: (String, deepLink: String) -> Unit,
    modifier: Modifier = Modifier,
    controller: NavHostController = rememberNavController(),
    startDestination: String = "online_home_graph",
) {
    // Read straight from the controller rather than through currentBackStackEntryAsState, so the
    // modifier choice reflects the destination at the moment this composable runs.
    val currentDestination = controller.currentDestination
    // The barcode screen is shown without the caller's modifier
    val adjustedModifier = if (currentDestination?.route == "onlineBarcode_route") {
        // A bare Modifier throws away everything the caller's modifier applied, such as padding or
        // size.
        Modifier
    } else {
        modifier
    }
    // Every destination comes from NavHostGraphBuilder's first mode, whose loosely typed callbacks
    // are cast back here. Pop transitions use the B variants, so going back can animate differently
    // from going forward.
    NavHost(
        navController = controller,
        startDestination = startDestination,
        modifier = adjustedModifier,
        enterTransition = NavOptionsConfigurator.fadeInEnterTransition,
        exitTransition = NavOptionsConfigurator.fadeOutExitTransition,
        popEnterTransition = NavOptionsConfigurator.fadeInEnterTransitionB,
        popExitTransition = NavOptionsConfigurator.fadeOutExitTransitionB,
        builder = NavHostGraphBuilder(
            controller,
            onSignIn,
            navigateToAddNewAddress,
            onSignUp,
            { productId -> navigateToKapidaProductDetail(productId as String) },
            onNavigateToHome,
            navigateToMyPersonalInfo,
            navigateToMyAddresses,
            { changeLanguage, readAgain -> navigateToSettings(changeLanguage as Boolean, readAgain as Boolean) },
            navigateToSignIn,
            { birthday -> navigateToBirthdayPicker(birthday as String?) },
            { route, deepLink -> navDeepLink(route as String, deepLink as String) },
            onNavigateToOnlineForSearch,
        ),
    )
}
