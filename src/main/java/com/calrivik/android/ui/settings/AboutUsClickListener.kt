/*
 * Forwards a view click to the fragment's view model as an AboutUsClicked event.
 */
package com.calrivik.android.ui.settings

import android.view.View

class AboutUsClickListener(val fragment: SettingsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.setEvent(SettingsEvent.AboutUsClicked)
    }
}
