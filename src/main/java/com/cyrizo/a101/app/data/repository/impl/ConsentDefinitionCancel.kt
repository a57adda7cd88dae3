package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.ConsentDefinitionResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

// Cancels the collecting coroutine once the flow completes with a failure.
suspend fun FlowCollector<State<ConsentDefinitionResponse>>.cancelConsentDefinitionCollection(
    throwable: Throwable?
) {
    // The throwable is never read; cancelling this context's job stops the collecting coroutine.
    coroutineContext.cancel()
}
