/*
 * Runs one of three fixed navigations chosen by kind: kind 0 opens online home, kind 1 the
 * dashboard with its pop-up options, and any other kind online home with search pop-up options.
 */
package com.calrivik.android.navigation

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.dashboard.navigateToDashboard
import com.calrivik.android.ui.compose.online.home.navigateToOnlineHome

internal class NavigateLambda(
    private val navController: NavHostController,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> navController.navigateToOnlineHome()
            1 -> navController.navigateToDashboard(
                null,
                navOptions = navOptions(PopUpToLambdas.popUpToDashboardRouteSave)
            )
            else -> {
                navController.navigateToOnlineHome(
                    navOptions = navOptions(PopUpToLambdas.popUpToSearchRouteSave)
                )
                // Cleared only in this last branch, after the navigation call, so the shared
                // session flag stays set for kinds 0 and 1.
                Session.isNeedNavigateToHome = false
            }
        }
    }
}
