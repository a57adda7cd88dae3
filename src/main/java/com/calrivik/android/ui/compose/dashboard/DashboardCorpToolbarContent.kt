/*
 * Shows the toolbar tabs at full size and wraps each chosen service type in a ServiceSelect event
 * for the caller.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DashboardCorpToolbarContent(onEvent: (DashboardCorpRecommendationEvent) -> Unit) {
    DashboardToolbarTabs(
        modifier = Modifier.fillMaxSize(),
        onServiceTypeSelected = { type -> onEvent(DashboardCorpRecommendationEvent.ServiceSelect(type)) },
    )
}
