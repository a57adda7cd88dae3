/*
 * Invoking this callback posts EmailValidationClick to the view model through setEvent. It keeps
 * no state.
 */
package com.calrivik.android.ui.communicationpreferences

private class EmailValidationClickAction(
    private val viewModel: CommunicationPreferencesViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(CommunicationPreferencesEvent.EmailValidationClick)
    }
}
