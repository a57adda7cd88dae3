/*
 * Preview-only layout that stacks two bottom-bar items on a white column, each under a black
 * label, so the selected and unselected looks can be compared. Both items are given Home's route
 * as the selected route, and their selection callbacks do nothing.
 */
package com.calrivik.android.ui.compose.dashboard.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val BottomBarPreviewContent = @Composable {
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Selected",
            color = Color.Black,
        )
        Spacer(modifier = Modifier.height(8.dp))
        DashboardBottomBarItem(
            destination = DashboardNavDestination.Home,
            selectedRoute = DashboardNavDestination.Home.route,
            onItemSelected = {}
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Not Selected",
            color = Color.Black,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Showing Profile while passing Home's route produces the case under the "Not Selected"
        // label.
        DashboardBottomBarItem(
            destination = DashboardNavDestination.Profile,
            selectedRoute = DashboardNavDestination.Home.route,
            onItemSelected = {}
        )
    }
}
