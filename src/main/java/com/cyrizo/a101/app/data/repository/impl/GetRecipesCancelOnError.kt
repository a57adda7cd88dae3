/*
 * Ends the recipes flow after an error by cancelling the current coroutine.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.RecipesResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

internal suspend fun FlowCollector<State<RecipesResponse>>.cancelOnError(e: Throwable?) {
    // Cancels the Job in this context, so later suspension points throw CancellationException.
    coroutineContext.cancel()
}
