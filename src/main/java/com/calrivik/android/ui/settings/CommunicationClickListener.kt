/*
 * Forwards a view click to the fragment's view model as a CommunicationClicked event.
 */
package com.calrivik.android.ui.settings

import android.view.View

class CommunicationClickListener(val fragment: SettingsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.setEvent(SettingsEvent.CommunicationClicked)
    }
}
