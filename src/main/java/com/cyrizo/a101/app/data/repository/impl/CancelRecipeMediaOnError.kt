/*
 * Error handler for a recipe media flow collector that cancels the Job in the calling coroutine's
 * context, stopping that coroutine and its children.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.RecipeMediaResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

internal suspend fun FlowCollector<State<RecipeMediaResponse>>.cancelRecipeMediaOnError(
    throwable: Throwable
) {
    coroutineContext.cancel()
}
