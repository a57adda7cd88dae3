/*
 * Collects the home UI state only while the fragment is resumed. repeatOnLifecycle restarts
 * collection on each resume, cancels it on pause and returns once the fragment is destroyed.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleUiStateCollector(
    private val fragment: A101PlusCampaignsFragment,
) {

    suspend fun execute() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            FragmentUiStateCollector(fragment).execute()
        }
    }
}
