/*
 * Stops the like-request flow by cancelling the current coroutine context without emitting, so
 * collectors see cancellation rather than a State.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.RecipesLikeResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

internal suspend fun FlowCollector<State<RecipesLikeResponse>>.cancelPostRecipeLike(cause: Throwable?) {
    coroutineContext.cancel()
}
