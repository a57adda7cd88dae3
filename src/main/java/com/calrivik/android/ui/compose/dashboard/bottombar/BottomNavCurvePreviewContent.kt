/*
 * Preview of the whole bottom navigation bar, clipped to the curved outline, with Home's route as
 * the selected one.
 */
package com.calrivik.android.ui.compose.dashboard.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

internal val BottomNavCurvePreviewContent = @Composable {
    val modifier = Modifier
        .clip(shape = DashboardBottomNavCurve())

    DashBoardBottomNavigationBar(
        onItemSelected = {},
        selectedRoute = DashboardNavDestination.Home.route,
        modifier = modifier
    )
}
