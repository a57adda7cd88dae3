/*
 * Runs collectEffects for the fragment each time its view lifecycle reaches RESUMED, and cancels
 * it when the lifecycle drops below that state.
 */
package com.calrivik.android.ui.stockstore

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedLifecycleLauncher(
    private val fragment: StockStoreFragment,
) {
    suspend fun launch() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectEffects(fragment) }
    }
}
