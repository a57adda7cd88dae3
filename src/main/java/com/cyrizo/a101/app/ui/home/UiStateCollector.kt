/*
 * Checks whether to navigate to login, then collects the view model's UI state into a shared
 * screen collector.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.ui.common.PlusScreenStateCollector

class UiStateCollector(private val fragment: A101PlusHomeFragment) {
    suspend fun collect() {
        fragment.checkShouldNavigateToLogin()
        fragment.viewModel.uiState.collect(PlusScreenStateCollector(fragment, 13))
    }
}
