/*
 * Reducer that turns a successful tree page into view state, clearing loading and storing its
 * items, with null items becoming an empty list.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.domain.usecase.superapp.GetTreeUseCase

/**
 * Stores the loaded categories and clears the loading flag.
 */
class SuccessStateMapper(
    private val success: GetTreeUseCase.GetTreePageState.Success
) : (OnlineCategoriesViewState) -> OnlineCategoriesViewState {

    override fun invoke(current: OnlineCategoriesViewState): OnlineCategoriesViewState {
        return current.copy(
            loading = false,
            categories = success.items ?: emptyList()
        )
    }
}
