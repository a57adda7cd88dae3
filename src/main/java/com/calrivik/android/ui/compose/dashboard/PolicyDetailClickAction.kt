/*
 * Forwards a policy detail click, with its title and path, to the view model as an
 * OnClickPolicyDetail event.
 */
package com.calrivik.android.ui.compose.dashboard

class PolicyDetailClickAction(private val viewModel: DashboardViewModel) : (String, String) -> Unit {
    override fun invoke(
        title: String,
        path: String,
    ) {
        viewModel.setEvent(DashboardEvent.OnClickPolicyDetail(title, path))
    }
}
