/*
 * Turns a policy-detail click with its title and path into an OnClickPolicyDetail event.
 */
package com.calrivik.android.ui.compose.a101hadi

class PolicyDetailClickHandler(
    private val viewModel: A101HadiViewModel
) : (String, String) -> Unit {
    override fun invoke(title: String, path: String) = viewModel.setEvent(A101HadiEvent.OnClickPolicyDetail(title, path))
}
