/*
 * Loads recipe categories for reels at currentPage from the ReelsViewModel state, passing each
 * state to ReelsStateCollector.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel

class LoadReelsCategoriesCoroutine(
    private val viewModel: ReelsViewModel,
    private val showLoading: Boolean
) {

    suspend fun load() {
        viewModel
            .recipesRepository
            .getRecipeCategories(viewModel.currentState.currentPage)
            .collect(ReelsStateCollector(viewModel, showLoading))
    }
}
