/*
 * Composable wrapper that draws the dashboard toolbar tabs at full width and turns each
 * service-type selection into a ServiceSelect event passed to onEvent.
 */
package com.calrivik.android.ui.compose.a101hadi

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.dashboard.DashboardToolbarTabs

class DashboardToolbarContent(private val onEvent: (A101HadiEvent) -> Unit) {
    @Composable operator fun invoke() { DashboardToolbarTabs(Modifier.fillMaxWidth(), true, onServiceTypeSelected = ServiceSelectHandler(onEvent)) }
}
