/*
 * A single untyped two-argument callback that casts its arguments according to mode. It then
 * routes them either to top-level navigation, with optional back-stack trimming, or to link
 * resolution that opens a product list or navigates to a URI.
 */
package com.calrivik.android.ui.compose.online

import android.net.Uri
import com.calrivik.android.common.extensions.DeeplinkExt
import com.calrivik.android.navigation.A101OnlineState
import com.calrivik.android.navigation.deeplink.OnlineDeeplinkProvider
import com.calrivik.android.navigation.ui.OnlineNavDestination
import com.calrivik.android.ui.compose.online.category.list.navigateToProductList

// Mode 0 selects a top-level destination, any other mode opens a deep link.
class OnlineNavAction(
  private val mode: Int,
  private val navState: A101OnlineState
) : (Any, Any) -> Unit {

  /**
   * The casts throw ClassCastException when the arguments do not match the mode.
   */
  override fun invoke(p1: Any, p2: Any) {
    when (mode) {
      0 -> invoke(
        p1 = p1 as OnlineNavDestination,
        p2 = p2 as Boolean
      )
      else -> invoke(
        p1 = p1 as String,
        p2 = p2 as String
      )
    }
  }

  private fun invoke(
    p1: OnlineNavDestination,
    p2: Boolean
  ) {
      // When p2 is true, each back-stack entry whose route contains the destination's route pops
      // back to that route, keeping it, unless it is already current.
      if (p2) {
          val backStackRouteNames = navState.navController.currentBackStack.value.map { it.destination.route }
          for (routeName in backStackRouteNames) {
              if (routeName?.contains(p1.route) == true) {
                  if (navState.navController.currentDestination?.route != p1.route) {
                      navState.navController.popBackStack(p1.route, false, false)
                  }
              }
          }
      }
      navState.navigateToTopLevelDestination(p1, p2)
  }

  private fun invoke(
    p1: String,
    p2: String
  ) {
      val linkUri = DeeplinkExt.modifyUrl(p1)
      val url = OnlineDeeplinkProvider.handleDeepLink(Uri.parse(linkUri))

      // For brand links, the brand id comes from the value parameter and the list route from
      // pageName, and nothing happens unless both are non-empty.
      val isBrand = p2 == "brands"

      if (isBrand) {
          val brandId = Uri.parse(url).getQueryParameter("value") ?: ""
          val route = Uri.parse(url).getQueryParameter("pageName") ?: ""

          if (brandId.isNotEmpty() && route.lowercase().isNotEmpty()) {
              navState.navController.navigateToProductList(route.lowercase(), brandId)
          }
      } else if (url.isNotEmpty() && p2.isEmpty()) {
          // An empty p2 navigates straight to the resolved URL. Otherwise p2 names the product
          // list and the URL's id parameter supplies the item.
          navState.navController.navigate(Uri.parse(url))
      } else if (url.isNotEmpty() && p2.isNotEmpty()) {
          val itemId = Uri.parse(url).getQueryParameter("id")
          if (!itemId.isNullOrEmpty()) {
              navState.navController.navigateToProductList(p2, itemId)
          }
      }
  }
}
