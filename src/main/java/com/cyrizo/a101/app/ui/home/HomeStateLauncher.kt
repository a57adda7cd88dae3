package com.cyrizo.a101.app.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class HomeStateLauncher(private val fragment: A101PlusHomeFragment) {
    private val collector by lazy {
        HomeUiEventSubscriber(
            fragment
        )
    }

    suspend fun launch() {
        // Collection restarts each time the view is resumed and stops below RESUMED. The lazy
        // collector instance is reused across restarts.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            collector.collect(viewModel = fragment.viewModel)
        }
    }
}
