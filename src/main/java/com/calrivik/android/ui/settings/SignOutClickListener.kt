/*
 * Sends a SignOutClicked event to the fragment's view model, with no view argument.
 */
package com.calrivik.android.ui.settings

class SignOutClickListener(val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(SettingsEvent.SignOutClicked)
    }
}
