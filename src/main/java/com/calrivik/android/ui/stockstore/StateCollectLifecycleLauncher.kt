/*
 * Each time the fragment's view lifecycle reaches RESUMED, this starts collecting the view-model
 * state into a renderer and cancels that collection below RESUMED. launch itself suspends until
 * the view lifecycle is destroyed.
 */
package com.calrivik.android.ui.stockstore

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calrivik.android.databinding.FragmentStockStoreBinding

class StateCollectLifecycleLauncher(
    private val fragment: StockStoreFragment,
    private val binding: FragmentStockStoreBinding,
) {
    suspend fun launch() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Each resume builds a fresh launcher and renderer.
            StateFlowCollectLauncher(fragment, binding).launch()
        }
    }
}
