/*
 * A callback object that, when invoked, sends OnConfirmDisablePreference to the view model through
 * setEvent.
 */
package com.calrivik.android.ui.communicationpreferences

private class ConfirmDisablePreferenceAction(
    private val viewModel: CommunicationPreferencesViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(CommunicationPreferencesEvent.OnConfirmDisablePreference)
    }
}
