/*
 * Shows DashboardToolbarTabs at full size and passes each selected channel id to the caller as an
 * OnChannelClick event.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DashboardToolbarTabsContent(onEvent: (DashboardEvent) -> Unit) {
    DashboardToolbarTabs(
        modifier = Modifier.fillMaxSize(),
        onChannelSelected = { id -> onEvent(DashboardEvent.OnChannelClick(id)) },
    )
}
