/*
 * Sends the same OnChangePreferencesDialogDismiss event as DismissChangePreferencesDialogAction,
 * through the view model's setEvent.
 */
package com.calrivik.android.ui.communicationpreferences

private class DismissPreferencesDialogAction(
    private val viewModel: CommunicationPreferencesViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(CommunicationPreferencesEvent.OnChangePreferencesDialogDismiss)
    }
}
