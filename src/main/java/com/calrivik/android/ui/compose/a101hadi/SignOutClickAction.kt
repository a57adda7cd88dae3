/*
 * Callback that sends SignOutClicked to the view model when invoked.
 */
package com.calrivik.android.ui.compose.a101hadi

class SignOutClickAction(
    private val viewModel: A101HadiViewModel
) : () -> Unit {
    override fun invoke() = viewModel.setEvent(A101HadiEvent.SignOutClicked)
}
