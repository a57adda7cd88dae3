/*
 * Reducer that picks the selected category from a loaded tree page: the first item when the
 * navigation arguments carry no category id, otherwise the item with that id.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.domain.usecase.superapp.GetTreeUseCase

/**
 * Resolves selectedCategory after items are available:
 * - If categoryIdArgs is empty -> select items.firstOrNull()
 * - Otherwise -> find item matching categoryIdArgs
 */
class SelectedCategoryResolver(
    private val viewModel: OnlineCategoriesViewModel,
    private val success: GetTreeUseCase.GetTreePageState.Success
) : (OnlineCategoriesViewState) -> OnlineCategoriesViewState {

    override fun invoke(current: OnlineCategoriesViewState): OnlineCategoriesViewState {
        val categories = success.items
        val argId = viewModel.navigationArgs.categoryIdArgs

        // For example, with items A(id "1") and B(id "2"), argId "2" selects B and argId "9"
        // selects null. Null items always give null.
        return if (argId.isEmpty()) {
            current.copy(
                selectedCategory = categories?.firstOrNull()
            )
        } else {
            current.copy(
                selectedCategory = categories?.firstOrNull { it.id == argId }
            )
        }
    }
}
