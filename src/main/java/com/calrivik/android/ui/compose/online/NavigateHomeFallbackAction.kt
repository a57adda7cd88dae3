/*
 * Also navigates to the Home top-level destination; OnlineNavHostContent passes it as the search
 * navigation callback.
 */
package com.calrivik.android.ui.compose.online

import com.calrivik.android.navigation.A101OnlineState
import com.calrivik.android.navigation.ui.OnlineNavDestination

class NavigateHomeFallbackAction(
  private val navState: A101OnlineState
) : () -> Unit {

  override fun invoke() {
    navState.navigateToTopLevelDestination(OnlineNavDestination.Home)
  }
}
