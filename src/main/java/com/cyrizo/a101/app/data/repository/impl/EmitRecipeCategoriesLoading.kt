/*
 * Emits one loading State with its flag set to true onto a recipe category flow collector.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.RecipeCategoryResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<State<RecipeCategoryResponse>>.emitRecipeCategoriesLoading() {
    emit(State.loading(true))
}
