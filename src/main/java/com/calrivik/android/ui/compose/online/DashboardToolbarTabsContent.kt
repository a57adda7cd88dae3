/*
 * Composable content that fills its space with the dashboard toolbar tabs and sends each chosen
 * service type to the callback as a ServiceSelect event.
 */
package com.calrivik.android.ui.compose.online

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.dashboard.DashboardToolbarTabs

class DashboardToolbarTabsContent(
  private val onTabSelected: (A101OnlineEvent) -> Unit
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // Remembering the handler keyed on the callback keeps one instance until the callback changes.
    DashboardToolbarTabs(
      modifier = Modifier.fillMaxSize(),
      onServiceTypeSelected = remember(onTabSelected) { ServiceSelectHandler(onEvent = onTabSelected) }
    )
  }
}
