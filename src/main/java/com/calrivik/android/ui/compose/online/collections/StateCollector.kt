/*
 * When invoked with a flow collector, it sets isLoading to true in the view model's state and
 * emits nothing to that collector.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.domain.usecase.superapp.GetCollectionUseCase

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val viewModel: OnlineCollectionViewModel
) : suspend (FlowCollector<GetCollectionUseCase.GetCollectionState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GetCollectionUseCase.GetCollectionState>) {
        viewModel.setState { copy(isLoading = true) }
    }
}
