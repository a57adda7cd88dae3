/*
 * Turns each tree page state into view-model state changes. A success also resolves the selected
 * category, requests persona recommendations and may emit a deeplink effect.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.domain.usecase.superapp.GetTreeUseCase

/**
 * Handler for tree page states (Error/Fail/Success).
 */
class TreePageStateHandler(
    private val viewModel: OnlineCategoriesViewModel
) {
    fun handle(state: GetTreeUseCase.GetTreePageState) {
        when (state) {
            is GetTreeUseCase.GetTreePageState.Success -> {
                viewModel.setState(SuccessStateMapper(state))

                state.items?.let {
                    if (it.isNotEmpty()) {
                        viewModel.setState(SelectedCategoryResolver(viewModel, state))
                        // Read after both setState calls, so the blockId comes from the resolved
                        // selection if setState applies reducers at once. It is null when no item
                        // matched.
                        val currentState = viewModel.currentState
                        viewModel.loadPersonaRecommendations(currentState.selectedCategory?.blockId)
                    }

                    // Deep link behavior
                    if (viewModel.navigationArgs.subCategoryIdArgs.isNotEmpty()) {
                        // This sits inside let, so the effect fires for any non-null list, even an
                        // empty one, but never when items is null.
                        viewModel.setEffect(DeeplinkNavigation(viewModel))
                    }
                }
            }

            is GetTreeUseCase.GetTreePageState.Error -> {
                viewModel.setState(hideLoadingState)
            }

            is GetTreeUseCase.GetTreePageState.Fail -> {
                viewModel.setState(clearErrorState)
            }

            else -> {}
        }
    }
}
