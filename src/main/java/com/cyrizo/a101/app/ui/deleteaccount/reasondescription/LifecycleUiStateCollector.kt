package com.cyrizo.a101.app.ui.deleteaccount.reasondescription

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * A helper class that collects UI state updates from [A101PlusDeleteAccountReasonDescriptionFragment]
 * in a lifecycle-aware manner.
 *
 * It ensures collection only happens when the Fragment's view is in the
 * [Lifecycle.State.RESUMED] state.
 *
 * @param fragment The Fragment currently collecting UI state updates.
 */
internal class LifecycleUiStateCollector(
    private val fragment: A101PlusDeleteAccountReasonDescriptionFragment
) {

    /**
     * Collects UI state updates while the fragment's [android.view.View]
     * lifecycle is in the [Lifecycle.State.RESUMED]
     * state.
     */
    suspend fun collect() {
        // The view lifecycle is used, so collection also ends when the view is destroyed.
        with(fragment.viewLifecycleOwner) {
            // repeatOnLifecycle cancels the block when the view drops below RESUMED and starts it
            // again on the next resume, so paused screens receive no states.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                UiStateCollector(fragment).collect()
            }
        }
    }
}
