/*
 * Forwards a view click to the fragment's view model as a CommunicationPreferencesClicked event.
 */
package com.calrivik.android.ui.settings

import android.view.View

class CommunicationPreferencesClickListener(val fragment: SettingsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.setEvent(SettingsEvent.CommunicationPreferencesClicked)
    }
}
