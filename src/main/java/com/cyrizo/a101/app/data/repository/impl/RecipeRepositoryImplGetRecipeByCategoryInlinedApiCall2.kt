package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.RecipeCategoryByIdResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the loading state before the call starts.
 * */
suspend inline fun FlowCollector<State<RecipeCategoryByIdResponse>>.getRecipeByCategoryApiCall2() {
    // This runs first so collectors can show progress before the response arrives.
    emit(State.loading(true))
}
