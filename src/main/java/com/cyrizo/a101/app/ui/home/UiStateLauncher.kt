/*
 * Restarts UI-state collection each time the view lifecycle reaches RESUMED, reusing one collector
 * object.
 */
package com.cyrizo.a101.app.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class UiStateLauncher(private val fragment: A101PlusHomeFragment) {
    suspend fun launch() {
        val collector = UiStateCollector(fragment)
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            collector.collect()
        }
    }
}
