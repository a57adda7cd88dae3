/*
 * Feeds the fragment's view-model state flow into a SearchStateCollector until collection ends.
 */
package com.calrivik.android.ui.search

class SearchStateObserver(
    private val fragment: SearchFragment
) {

    suspend fun observe() {
        fragment.viewModel.state
            .collect(SearchStateCollector(fragment))
    }
}
