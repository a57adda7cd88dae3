/*
 * Click handler that sends SetAgreementRead to the view model.
 */
package com.calrivik.android.ui.compose.dashboard

class SetAgreementReadAction(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(DashboardEvent.SetAgreementRead)
    }
}
