/*
 * Draws the dashboard bottom navigation bar inside a BottomAppBar, with the Search route always
 * marked as selected. Taps on items are passed straight to the caller's callback.
 */
package com.calrivik.android.ui.compose.dashboard.search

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

@Composable
internal fun SearchBottomBarContent(onBottomNavigationItemClick: (DashboardNavDestination) -> Unit) {
    // The bar is 100dp tall, full width, transparent and has zero content padding. Together with
    // fillMaxSize on the inner bar, this lets the navigation bar take up the whole area.
    BottomAppBar(
        modifier = Modifier.fillMaxWidth().height(100.dp),
        containerColor = Color.Transparent,
        contentPadding = PaddingValues(0.dp),
        contentColor = Color.Unspecified,
        content = {
            DashBoardBottomNavigationBar(
                onItemSelected = onBottomNavigationItemClick,
                selectedRoute = DashboardNavDestination.Search.route,
                modifier = Modifier.fillMaxSize(),
            )
        },
    )
}
