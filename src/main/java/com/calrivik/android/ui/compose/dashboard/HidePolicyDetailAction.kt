/*
 * Click handler that tells the view model to hide the policy detail dialog.
 */
package com.calrivik.android.ui.compose.dashboard

class HidePolicyDetailAction(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(DashboardEvent.HidePolicyDetailDialog)
    }
}
