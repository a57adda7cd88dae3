/*
 * Cancels the Job in the current coroutine context instead of emitting anything, so the flow using
 * this collector stops.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.profile.CancelDeleteAccountResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

suspend fun FlowCollector<State<CancelDeleteAccountResponse>>.accountRepositoryImplCancelDeleteAccountApiCall3(
    e: Throwable
) {
    // Active code that suspends afterwards gets a CancellationException.
    coroutineContext.cancel()
}
