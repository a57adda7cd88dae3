/*
 * Gates result submission on a pending counter and on ready, loading and end-reached flags. While
 * the counter is below 1, a call only increments it. Otherwise, while loading and not at the end,
 * results go straight to onResults. Once loading has stopped with more than one result, a possibly
 * trimmed list is sent, onComplete runs and loadingState is set back to true.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import kotlinx.coroutines.CoroutineScope

class SearchResultsSubmitLambda(
    val onResults: (Collection<WawlabsOnlineResDetail>) -> Unit,
    val onComplete: () -> Unit,
    val allowAdditionalIncrement: Boolean,
    val pendingCounter: MutableIntState,
    val readyState: MutableState<Boolean>,
    val loadingState: MutableState<Boolean>,
    val endReachedState: MutableState<Boolean>,
    val resultsState: State<List<WawlabsOnlineResDetail>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val current = pendingCounter.intValue
        if (current < 1) {
            pendingCounter.intValue = pendingCounter.intValue + 1
        } else {
            val isReady = readyState.value
            if (isReady && loadingState.value && !endReachedState.value) {
                onResults(resultsState.value)
            } else {
                if (readyState.value && !loadingState.value && resultsState.value.size > 1) {
                    // Larger result lists are emitted without the entries equal to the last one
                    val emissions = if (resultsState.value.size > 6) {
                        resultsState.value.filter { it != resultsState.value.last() }
                    } else {
                        resultsState.value
                    }
                    onResults(emissions)
                    onComplete()
                    if (allowAdditionalIncrement) {
                        // With allowAdditionalIncrement the counter drops by one, for example from
                        // 1 to 0, so the next call only increments it again instead of submitting.
                        pendingCounter.intValue = pendingCounter.intValue - 1
                    }
                    loadingState.value = true
                }
            }
        }

        // This is set on every call, including counter-only ones, so a later call can pass the
        // ready checks.
        readyState.value = true
    }
}
