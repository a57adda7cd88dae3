/*
 * Each invocation builds a fresh OnFailModalDismiss instance with no arguments and passes it to
 * the view model's setEvent.
 */
package com.calrivik.android.ui.communicationpreferences

private class FailModalDismissAction(
    private val viewModel: CommunicationPreferencesViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(CommunicationPreferencesEvent.OnFailModalDismiss())
    }
}
