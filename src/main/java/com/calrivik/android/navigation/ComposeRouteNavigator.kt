/*
 * Forwards a route string to composeToRoot, the same call ComposeRootRouteNavigator makes, so both
 * open the root destination.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavController
import com.calrivik.android.ui.compose.ComposeFragmentDirections

class ComposeRouteNavigator(
    private val navController: NavController
) : (String) -> Unit {

    override fun invoke(route: String) {
        navController.navigate(ComposeFragmentDirections.composeToRoot(route))
    }
}
