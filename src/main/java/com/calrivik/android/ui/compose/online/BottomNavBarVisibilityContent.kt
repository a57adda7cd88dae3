package com.calrivik.android.ui.compose.online

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.calrivik.android.core.designsystem.component.A101BottomNavBar
import com.calrivik.android.navigation.A101OnlineState
import com.calrivik.android.ui.compose.a101hadi.BottomBarSearchLambda

class BottomNavBarVisibilityContent(
  private val onlineState: A101OnlineState,
  private val viewState: A101OnlineViewState,
  private val expandedState: MutableState<Boolean>,
  private val queryState: MutableState<*>,
  private val activeState: MutableState<*>
) {

  @Composable
  operator fun invoke(p1: AnimatedVisibilityScope) {
    // Keyless remember keeps the first hideTooltip and search lambdas, along with the state
    // holders they captured, even if new ones arrive later.
    A101BottomNavBar(
      topLevelDestinations = onlineState.topLevelDestinations,
      currentDestination = onlineState.currentDestination,
      selectTab = remember(onlineState) {
        // Mode 0 sends tab selections through the top-level destination branch of OnlineNavAction.
        OnlineNavAction(
          mode = 0,
          navState = onlineState
        )
      },
      hideTooltip = remember { { expandedState.value = false } },
      basketState = viewState.basketSummary,
      onSearchClick = remember { BottomBarSearchLambda(2, queryState, activeState) }
    )
  }
}
