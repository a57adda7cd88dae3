/*
 * Ends collection of a HadiLegalTextResponse state flow by cancelling the current coroutine
 * instead of emitting a state.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.HadiLegalTextResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

suspend inline fun FlowCollector<State<HadiLegalTextResponse>>.cancelHadiLegalTextCollection(e: Throwable) {
    // Cancelling cancels the context's Job; if the context has no Job, nothing happens.
    coroutineContext.cancel()
}
