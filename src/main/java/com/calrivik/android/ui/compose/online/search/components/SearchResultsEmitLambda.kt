/*
 * Suspending callback that reports product results once readyState is set. When readyState starts
 * false, the first call only sets it, the next call emits a possibly trimmed list and marks it
 * emitted, and every later call emits the full list.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.calrivik.android.data.remote.model.output.Product
import kotlinx.coroutines.CoroutineScope

class SearchResultsEmitLambda(
    val readyState: MutableState<Boolean>,
    val emittedState: MutableState<Boolean>,
    val resultsState: State<List<Product>>,
    val onResult: (Collection<Product>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val isReady = readyState.value
        if (isReady && !emittedState.value) {
            // Larger product lists are emitted without the entries equal to the last one
            val emissions = if (resultsState.value.size > 9) {
                // Every entry equal to the last one is removed, not just the final entry; for
                // example, 10 products whose last equals two others leave 7.
                resultsState.value.filter { it != resultsState.value.last() }
            } else {
                resultsState.value
            }
            onResult(emissions)
            emittedState.value = true
        } else if (readyState.value) {
            onResult(resultsState.value)
        }

        readyState.value = true
    }
}
