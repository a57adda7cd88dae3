/*
 * Implements () -> Unit so it can be passed wherever a plain callback is expected; each call sends
 * the same event to onDismiss.
 */
package com.calrivik.android.ui.compose.dashboard

/**
 * Maps sheet dismiss intent to [DashboardEvent.OnAgreementPolicySheetDismiss].
 */
class AgreementPolicyDismissAction(
  val onDismiss: (DashboardEvent) -> Unit,
) : () -> Unit {
  override operator fun invoke() {
    onDismiss(DashboardEvent.OnAgreementPolicySheetDismiss)
  }
}
