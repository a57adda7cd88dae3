/*
 * Action that navigates the online state to the Home top-level destination; OnlineNavHostContent
 * passes it as the home callback.
 */
package com.calrivik.android.ui.compose.online

import com.calrivik.android.navigation.A101OnlineState
import com.calrivik.android.navigation.ui.OnlineNavDestination

class NavigateHomeAction(
  private val navState: A101OnlineState
) : () -> Unit {

  override fun invoke() {
    navState.navigateToTopLevelDestination(OnlineNavDestination.Home)
  }
}
