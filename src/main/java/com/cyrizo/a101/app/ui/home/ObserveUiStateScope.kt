package com.cyrizo.a101.app.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the fragment's observers: [UiStateLauncher], and, while the view
 * lifecycle is resumed, the collection of [HadiLegalTextViewModel.uiEvent].
 */
internal suspend fun CoroutineScope.ObserveUiStateScope(fragment: A101PlusHomeFragment) {
    launch { UiStateLauncher(fragment) }
    launch {
        // repeatOnLifecycle suspends until the view lifecycle is destroyed. Collection stops below
        // RESUMED and starts again on each resume.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.hadiLegalTextViewModel.uiEvent.collect(
                HadiLegalTextNavigationCollector(fragment)
            )
        }
    }
}
