/*
 * Suspends while collecting homeViewModel's UI state, passing each value to MainUiStateCollector2
 * until the flow ends or the coroutine is cancelled.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

internal class UiStateCollectCoroutine(private val fragment: A101PlusMainFragment) {
    suspend operator fun invoke() {
        fragment.homeViewModel.uiState.collect(MainUiStateCollector2(fragment))
    }
}
