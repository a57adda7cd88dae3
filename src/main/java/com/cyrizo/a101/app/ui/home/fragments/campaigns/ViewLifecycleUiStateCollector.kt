/*
 * Runs the campaigns screen setup and state collection while the view is resumed. It restarts them
 * on each resume and cancels them on pause.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class ViewLifecycleUiStateCollector(
    private val fragment: A101PlusCampaignsFragment,
) {

    suspend fun execute() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ScrollAndPopupStateCollector(fragment).execute()
        }
    }
}
