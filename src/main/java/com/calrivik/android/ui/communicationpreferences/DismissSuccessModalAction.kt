/*
 * Invoking this callback forwards OnSuccessModalDismiss to the view model's setEvent and does
 * nothing else.
 */
package com.calrivik.android.ui.communicationpreferences

private class DismissSuccessModalAction(
    private val viewModel: CommunicationPreferencesViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(CommunicationPreferencesEvent.OnSuccessModalDismiss)
    }
}
