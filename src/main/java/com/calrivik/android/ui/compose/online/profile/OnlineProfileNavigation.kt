/*
 * Connects the online profile screen to navigation. One extension navigates to its route. The
 * other registers the destination, which can be reached by that route or by a deep link, and
 * passes the screen content the navigation callbacks supplied by the host graph.
 */
package com.calrivik.android.ui.compose.online.profile

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink

fun NavController.navigateToOnlineProfile(navOptions : NavOptions? = null){
    this.navigate(onlineProfileRoute, navOptions)
}

fun NavGraphBuilder.onlineProfile(
    navigateBack:()->Unit,
    navigateToHome:()->Unit,
    navigateToMyPersonalInfo: () -> Unit,
    navigateToMyOrders:()->Unit,
    navigateToMyCoupons:()->Unit,
    navigateToMyAddresses:()->Unit,
    navigateToMyFavorites:()->Unit,
    navigateToNotifications:()->Unit,
    navigateToHelpAndSupport:()->Unit,
    navigateToSettings:(emailPremission :Boolean,smsPermission :Boolean)->Unit,
    navigateToSignIn: () -> Unit,
    navigateToBirthdayPicker: (String) -> Unit
){
    composable(
        route = onlineProfileRoute,
        deepLinks = listOf(navDeepLink(ProfileDeepLinkLambda)),
    ){
        // OnlineProfileNavContent returns a function that is called at once with this
        // destination's scope and its back stack entry, so the screen content is built inside this
        // route.
        OnlineProfileNavContent(
            onBack = navigateBack,
            onHome = navigateToHome,
            onMyOrders = navigateToMyOrders,
            onMyCoupons = navigateToMyCoupons,
            onMyAddresses = navigateToMyAddresses,
            onMyFavorites = navigateToMyFavorites,
            onNotifications = navigateToNotifications,
            onHelpAndSupport = navigateToHelpAndSupport,
            onSettings = navigateToSettings,
            onMyProfileSettings = navigateToMyPersonalInfo,
            onSignIn = navigateToSignIn
        )(this, it)
    }
}

/**
 * Both navigate and composable use this constant, so both always refer to the same route string.
 */
const val onlineProfileRoute = "onlineProfile_route"
