/*
 * Wires the online nav host into the Scaffold body. Click handlers wrap onEvent, the home and
 * search callbacks navigate to Home, and links go through OnlineNavAction in mode 1. Each handler
 * is remembered keyed on onEvent or onlineState, so it keeps its identity across recompositions
 * and is recreated only when that input changes. The remaining navigation callbacks are passed
 * straight through.
 */
package com.calrivik.android.ui.compose.online

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.calrivik.android.navigation.A101OnlineNavHost
import com.calrivik.android.navigation.A101OnlineState

/**
 * Content of the online host's Scaffold: the nested online graphs, padded while a bar is shown.
 */
class OnlineNavHostContent(
  private val onlineState: A101OnlineState,
  private val onEvent: (A101OnlineEvent) -> Unit,
  private val navigateToMyPersonalInfo: () -> Unit,
  private val navigateToMyAddresses: () -> Unit,
  private val navigateToHelpAndSupport: () -> Unit,
  private val navigateToSettings: (Boolean, Boolean) -> Unit,
  private val navigateToAddNewAddress: () -> Unit,
  private val navigateToBirthdayPicker: (String?) -> Unit,
  private val navigateToKapidaProductDetail: (String) -> Unit,
  private val navigateToSignIn: () -> Unit
) {

  @Composable
  operator fun invoke(p1: PaddingValues) {
    // Rebuilt on every composition, so the factory always captures the current padding p1. The
    // padding applies only while the top app bar or the bottom bar is shown.
    val modifier = Modifier.composed {
      if (onlineState.shouldShowTopAppBar || onlineState.shouldShowBottomBar) padding(p1) else this
    }
    // Sign-in and sign-up clicks become OnSignIn and OnSignUp events on onEvent.
    val signInClick = remember(onEvent) { SignInClickHandler(onEvent = onEvent) }
    val signUpClick = remember(onEvent) { SignUpClickHandler(onEvent = onEvent) }
    val navigateHomeClick = remember(onlineState) { NavigateHomeAction(navState = onlineState) }
    // Bound to onNavigateToOnlineForSearch below, and it navigates to Home just like the previous
    // handler.
    val navigateFavOrBasketClick = remember(onlineState) { NavigateHomeFallbackAction(navState = onlineState) }
    // Mode 1 makes OnlineNavAction treat its two strings as a link and a second value that selects
    // brand, plain URL or product-list handling.
    val onBackToTab = remember(onlineState) {
      OnlineNavAction(
        mode = 1,
        navState = onlineState
      )
    }

    // The host receives onlineState's own controller, so the callbacks and the graph share one
    // back stack.
    A101OnlineNavHost(
      onSignIn = signInClick,
      onSignUp = signUpClick,
      onNavigateToHome = navigateHomeClick,
      onNavigateToOnlineForSearch = navigateFavOrBasketClick,
      navigateToMyPersonalInfo = navigateToMyPersonalInfo,
      navigateToMyAddresses = navigateToMyAddresses,
      navigateToHelpAndSupport = navigateToHelpAndSupport,
      navigateToSettings = navigateToSettings,
      navigateToAddNewAddress = navigateToAddNewAddress,
      navigateToBirthdayPicker = navigateToBirthdayPicker,
      navigateToKapidaProductDetail = navigateToKapidaProductDetail,
      navigateToSignIn = navigateToSignIn,
      navDeepLink = onBackToTab,
      modifier = modifier,
      controller = onlineState.navController
    )
  }
}
