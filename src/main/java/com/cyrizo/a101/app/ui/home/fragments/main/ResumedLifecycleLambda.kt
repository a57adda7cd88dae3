/*
 * Feeds main UI state to MainUiStateCollector while the view is resumed. Collection restarts on
 * each resume, and start suspends until the view is destroyed.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedLifecycleLambda(private val fragment: A101PlusMainFragment) {

    suspend fun start() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.mainViewModel.uiState.collect(MainUiStateCollector(fragment))
        }
    }
}
