package com.cyrizo.a101.app.ui.balance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class ViewLifecycleCollector(private val fragment: BalanceDetailFragment) {
    // Collects the UI state only while the fragment's view is resumed
    suspend fun collect() {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // The block is cancelled when the view drops below RESUMED and restarted on return, so
        // collection starts over each time.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            UiStateCollector(fragment).collect()
        }
    }
}
