package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.RecipesLikeResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading(true) only; it does not start the request.
 */
internal suspend fun FlowCollector<State<RecipesLikeResponse>>.emitPostRecipeLikeLoading() {
    emit(State.loading(true)) // Sending a 'Loading' message to the flow
}
