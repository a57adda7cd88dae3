/*
 * Collects the upsert-favorite use case's flow for one query and refresh flag in the view model's
 * scope. The state is set to loading before collection begins, and each emission goes to
 * FavoriteResultSuspendLambda.
 */
package com.calrivik.android.ui.compose.online.landing

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ProductsFlowCollectJob(
    private val viewModel: OnlineLandingViewModel,
    private val query: String,
    private val refresh: Boolean
) {
    /**
     * Each call launches a new collection, which viewModelScope cancels when the view model is
     * cleared.
     */
    fun start() {
        val flow = viewModel.upsertFavoriteUseCase.invoke(query, refresh)
        val collectResultSuspend = FavoriteResultSuspendLambda(viewModel)

        // Loading state is set before collection starts; results are handled on the IO dispatcher
        flow
            .onEach { collectResultSuspend(it) }
            .onStart { viewModel.setState { LandingStateReducer().startLoading(this) } }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModel.viewModelScope)
    }
}
