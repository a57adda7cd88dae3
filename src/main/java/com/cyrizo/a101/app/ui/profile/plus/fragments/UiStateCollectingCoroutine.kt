/*
 * Collects the all-times fragment's shared uiState into a new PlusUiStateCollector. It suspends
 * until its coroutine is cancelled.
 */
package com.cyrizo.a101.app.ui.profile.plus.fragments

import kotlinx.coroutines.CoroutineScope

class UiStateCollectingCoroutine(private val fragment: A101PlusGladPlusAllTimesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.uiState.collect(PlusUiStateCollector(fragment))
    }
}
