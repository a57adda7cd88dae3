/*
 * Turns search-with-cart results for one list position into view-model updates. No-results and
 * success both clear loading and record the index, while an error resets the state and then emits
 * ShowError. Other states are ignored.
 */
package com.calrivik.android.ui.campaigndetail

import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase

/**
 * Each collector stamps its results with the index it was built with.
 */
class SearchWithCartCollector(private val viewModel: CampaignDetailViewModel, private val index: Int) {
    suspend fun emit(state: GetSearchWithCartUseCase.GetSearchWithCartState) {
        when (state) {
            is GetSearchWithCartUseCase.GetSearchWithCartState.NoProductInSearch ->
                viewModel.setState { copy(isLoading = false, index = index) }
            is GetSearchWithCartUseCase.GetSearchWithCartState.Success ->
                viewModel.setState(SetSearchStateLambda(viewModel, state, index))
            is GetSearchWithCartUseCase.GetSearchWithCartState.ErrorState -> {
                viewModel.setState(SetStateReducer.resetState)
                viewModel.setEffect(ErrorEffectFactory(state))
            }
            else -> {}
        }
    }
}
