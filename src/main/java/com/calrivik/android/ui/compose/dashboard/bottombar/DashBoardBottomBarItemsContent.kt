/*
 * Lays out the dashboard bottom bar row: four destination items split two and two around a blank
 * gap sized by spacing, all sharing one click callback and selected route.
 */
package com.calrivik.android.ui.compose.dashboard.bottombar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

/**
 * Reads destinations by fixed index, so the list needs at least five entries or indexing throws;
 * the entry at index 2 is never drawn, so five destinations give four items.
 */
@Composable
fun ColumnScope.DashBoardBottomBarItemsContent(
    destinations: ImmutableList<DashboardNavDestination>,
    onItemClick: (DashboardNavDestination) -> Unit,
    selectedRoute: String,
    spacing: Dp
) {
    // SpaceAround spreads five children, the four items plus the spacer, across the full width,
    // and the 15 dp top padding sets them below the bar's top edge.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceAround,
    ) {
        DashboardBottomBarItem(
            destination = destinations[0],
            onItemSelected = onItemClick,
            selectedRoute = selectedRoute
        )

        DashboardBottomBarItem(
            destination = destinations[1],
            onItemSelected = onItemClick,
            selectedRoute = selectedRoute
        )

        // The middle slot (index 2) is left empty as a gap.
        Spacer(modifier = Modifier.size(spacing))

        DashboardBottomBarItem(
            destination = destinations[3],
            onItemSelected = onItemClick,
            selectedRoute = selectedRoute
        )

        DashboardBottomBarItem(
            destination = destinations[4],
            onItemSelected = onItemClick,
            selectedRoute = selectedRoute
        )
    }
}
