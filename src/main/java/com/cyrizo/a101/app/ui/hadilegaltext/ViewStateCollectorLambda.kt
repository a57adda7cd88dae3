/*
 * Suspend block that renders the fragment's UI state only while its view is resumed.
 */
package com.cyrizo.a101.app.ui.hadilegaltext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewStateCollectorLambda(
    private val fragment: A101PlusHadiLegalTextFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle starts the block each time the view lifecycle reaches RESUMED and
        // cancels it when the lifecycle drops below RESUMED, so collection restarts after every
        // pause; the call suspends until the lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
            launch {
                fragment.viewModel.uiState.collect(
                    HadiLegalTextUiStateCollector(fragment)
                )
            }
        }
    }
}
