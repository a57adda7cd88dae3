/*
 * Draws the dashboard's bottom bar as a fixed-height BottomAppBar that hosts the navigation bar
 * and passes each chosen destination unchanged to the caller's callback.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calrivik.android.ui.compose.dashboard.bottombar.DashBoardBottomNavigationBar
import com.calrivik.android.ui.compose.dashboard.bottombar.DashboardNavDestination

/**
 * selectedRoute is fixed to Home's route on every call; this function holds no selection state, so
 * taps reach the caller only through onEvent.
 */
@Composable
internal fun DashboardBottomBarContent(onEvent: (DashboardNavDestination) -> Unit) {
    // Transparent container, unspecified content color and zero padding leave the look to
    // DashBoardBottomNavigationBar, which fills this fixed 100dp-high bar.
    BottomAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp),
        containerColor = Color.Transparent,
        contentColor = Color.Unspecified,
        contentPadding = PaddingValues(0.dp),
        content = {
            DashBoardBottomNavigationBar(
                onItemSelected = onEvent,
                selectedRoute = DashboardNavDestination.Home.route,
                modifier = Modifier.fillMaxSize(),
            )
        },
    )
}
