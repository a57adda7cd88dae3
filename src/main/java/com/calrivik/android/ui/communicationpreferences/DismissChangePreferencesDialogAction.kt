/*
 * Invoking this callback posts OnChangePreferencesDialogDismiss to the view model through
 * setEvent. It holds no state.
 */
package com.calrivik.android.ui.communicationpreferences

private class DismissChangePreferencesDialogAction(
    private val viewModel: CommunicationPreferencesViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(CommunicationPreferencesEvent.OnChangePreferencesDialogDismiss)
    }
}
