/*
 * Coroutine block that collects the view model's uiState only while the fragment's view lifecycle
 * is at least RESUMED. Collection is cancelled on pause and restarted on each resume, and the
 * loading flag is mirrored onto the loader's visibility.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RepeatOnResumedLambda(
    private val fragment: A101PlusProfileFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.viewModel.uiState
                .collect(
                    FlowCollector {
                        with(fragment.dataBinding) {
                            loader.isVisible = it.loading
                        }
                    })
        }
    }
}
