/*
 * Holds the nav controller, coroutine scope and start route that the A101 Compose navigation
 * reads; rememberA101AppState keeps one instance across recompositions while the controller and
 * scope are unchanged.
 */
package com.calrivik.android.navigation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.CoroutineScope

@Composable
fun rememberA101AppState(
    startFromDashboard: Boolean = true,
    gotoA101HadiTab: Boolean = false,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    navController: NavHostController = rememberNavController(),
): A101AppState {
    // Flags are not keys here, so changed flag values alone reuse the earlier state.
    return remember(navController, coroutineScope) {
        A101AppState(navController, coroutineScope, startFromDashboard, gotoA101HadiTab)
    }
}

@Stable
class A101AppState(
    val navController: NavHostController,
    val coroutineScope: CoroutineScope,
    private val startFromDashboard: Boolean,
    private val gotoA101HadiTab: Boolean,
) {

    val startDestination: String
        get() = when {
            // Checked first: with both flags true the start route is a101Hadi_route.
            gotoA101HadiTab -> "a101Hadi_route"
            startFromDashboard -> "dashboard_route?brochureId={brochureId}"
            else -> "a101Online_route?productId={productId}&navigateScreen={navigateScreen}"
        }
}
