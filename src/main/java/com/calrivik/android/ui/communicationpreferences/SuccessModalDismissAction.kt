/*
 * Sends OnSuccessModalDismiss through the view model's setEvent. DismissSuccessModalAction sends
 * the same event.
 */
package com.calrivik.android.ui.communicationpreferences

private class SuccessModalDismissAction(
    private val viewModel: CommunicationPreferencesViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(CommunicationPreferencesEvent.OnSuccessModalDismiss)
    }
}
