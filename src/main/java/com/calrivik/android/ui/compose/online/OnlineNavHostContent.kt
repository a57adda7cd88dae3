package com.calrivik.android.ui.compose.online

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.calrivik.android.navigation.A101OnlineNavHost
import com.calrivik.android.navigation.A101OnlineState

class OnlineNavHostContent(
  private val onlineState: A101OnlineState,
  private val onEvent: (A101OnlineEvent) -> Unit,
  private val onSearchClick: () -> Unit,
  private val onSignInClick: () -> Unit,
  private val onSignUpClick: () -> Unit,
  private val onCampaignClick: (Any, Any) -> Unit,
  private val onBarcodeClick: () -> Unit,
  private val onBrandClick: (Any) -> Unit,
  private val onCategoryClick: (Any) -> Unit,
  private val onBackClick: () -> Unit
) : @Composable (PaddingValues) -> Unit {

  @Composable
  override fun invoke(p1: PaddingValues) {
    // Rebuilt on every composition, so the factory always captures the current padding p1. The
    // padding applies only while the top app bar or the bottom bar is shown.
    val modifier = Modifier.composed {
      if (onlineState.shouldShowTopAppBar || onlineState.shouldShowBottomBar) padding(p1) else this
    }
    // Each handler is remembered against the value it captures. A new onEvent or state gives new
    // instances; otherwise the host receives the same objects.
    val signInClick = remember(onEvent) { SignInClickHandler(onEvent = onEvent) }
    val signUpClick = remember(onEvent) { SignUpClickHandler(onEvent = onEvent) }
    val navigateHomeClick = remember(onlineState) { NavigateHomeAction(navState = onlineState) }
    val navigateFavOrBasketClick = remember(onlineState) { NavigateHomeFallbackAction(navState = onlineState) }
    // Mode 1 makes back-to-tab calls take two strings: a deep link and a target page name.
    val onBackToTab = remember(onlineState) {
      OnlineNavAction(
        mode = 1,
        navState = onlineState
      )
    }

    // The host gets two sign-in and sign-up pairs: the callbacks passed in, and the event-sending
    // handlers built above.
    A101OnlineNavHost(
      onSearchClick = onSearchClick,
      onSignInClick = onSignInClick,
      onSignUpClick = onSignUpClick,
      onCampaignClick = onCampaignClick,
      onBarcodeClick = onBarcodeClick,
      onBrandClick = onBrandClick,
      onCategoryClick = onCategoryClick,
      onBackClick = onBackClick,
      onBackToTab = onBackToTab,
      modifier = modifier,
      navController = onlineState.navController,
      signInClick = signInClick,
      signUpClick = signUpClick,
      navigateHomeClick = navigateHomeClick,
      navigateFavOrBasketClick = navigateFavOrBasketClick
    )
  }
}
