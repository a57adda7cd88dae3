/*
 * Callback that sends HideSignOutPopup to the view model when invoked.
 */
package com.calrivik.android.ui.compose.a101hadi

class HideSignOutPopupAction(
    private val viewModel: A101HadiViewModel
) : () -> Unit {
    override fun invoke() = viewModel.setEvent(A101HadiEvent.HideSignOutPopup)
}
