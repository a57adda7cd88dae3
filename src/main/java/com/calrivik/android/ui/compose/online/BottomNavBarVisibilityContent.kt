package com.calrivik.android.ui.compose.online

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.calrivik.android.core.designsystem.component.A101BottomNavBar
import com.calrivik.android.navigation.A101OnlineState

/**
 * Bottom bar of the online host, shown inside AnimatedVisibility while a tab screen is on top.
 */
class BottomNavBarVisibilityContent(
  private val onlineState: A101OnlineState,
  private val viewState: A101OnlineViewState,
  private val expandedState: MutableState<Boolean>,
  private val onPositioned: (Offset, IntSize) -> Unit
) {

  @Composable
  operator fun invoke(p1: AnimatedVisibilityScope) {
    // The service button only opens the service sheet; tab taps go through OnlineNavAction.
    A101BottomNavBar(
      destinations = onlineState.topLevelDestinations,
      destination = onlineState.currentDestination,
      onItemSelected = remember(onlineState) {
        // Mode 0 sends tab selections through the top-level destination branch of OnlineNavAction.
        OnlineNavAction(
          mode = 0,
          navState = onlineState
        )
      },
      onServiceButtonClicked = remember { { expandedState.value = true } },
      basketSummary = viewState.basketSummary,
      onPositioned = onPositioned
    )
  }
}
