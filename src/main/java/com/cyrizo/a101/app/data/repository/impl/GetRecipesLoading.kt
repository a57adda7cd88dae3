/*
 * Emits a loading state, with its flag set to true, to the recipes collector.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.RecipesResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<State<RecipesResponse>>.emitLoading() {
    emit(State.loading(true))
}
