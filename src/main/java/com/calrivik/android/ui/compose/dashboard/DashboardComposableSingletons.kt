/*
 * Holds composable lambdas and callbacks as shared instances, so each use refers to the same
 * object rather than a fresh lambda. The preview entries build the dashboard screen, the tab row,
 * the hadi content and the hadi dialog with default state and with handlers from DashboardLambdas
 * and DashboardPreviewLambdas, so they show layout without a real view model.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.runtime.Composable
import com.calrivik.android.R
import kotlinx.collections.immutable.persistentListOf

/**
 * Composable content and callbacks used by the dashboard screen and its previews.
 */
object DashboardComposableSingletons {
  val emptyContent: @Composable () -> Unit = {
  }

  val dashboardScreenPreview: @Composable () -> Unit = {
    val state = DashboardViewState()
    DashboardScreen(DashboardLambdas.previewOnEvent, state, DashboardLambdas.previewOnAction)
  }

  val customTabRowPreview: @Composable () -> Unit = {
    CustomTabRow(
      persistentListOf(
        TabItem(R.drawable.new_a101_logo, DashboardPreviewLambdas.onA101TabClick),
        TabItem(R.drawable.new_ekstra_logo, DashboardPreviewLambdas.onEkstraTabClick),
        TabItem(R.drawable.new_kapida_logo, DashboardPreviewLambdas.onKapidaTabClick),
      ),
      1,
      false,
      onTabSelected = DashboardLambdas.previewOnTabSelected,
    )
  }

  val a101HadiContentPreview: @Composable () -> Unit = {
    A101HadiContent(null, false)
  }

  val navigateA101HadiDialogPreview: @Composable () -> Unit = {
    NavigateA101HadiDialog(
      DashboardPreviewLambdas.hadiDialogPrimaryAction,
      DashboardPreviewLambdas.hadiDialogSecondaryAction,
    )
  }

  /**
   * These four callbacks have the same shape, and each one ignores both its string and its
   * nullable string.
   */
  val noOpStringPairHandler: (String, String?) -> Unit = { _, _ -> }

  val noOpStringPairListener: (String, String?) -> Unit = { _, _ -> }

  val noOpStringPairAction: (String, String?) -> Unit = { _, _ -> }

  val noOpStringPairCallback: (String, String?) -> Unit = { _, _ -> }
}
