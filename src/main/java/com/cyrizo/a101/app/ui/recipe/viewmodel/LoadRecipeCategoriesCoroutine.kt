/*
 * Requests the category page at viewModel.recipesCurrentPage and hands each state to
 * CategoryRecipesStateCollector, returning once the flow ends.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel

class LoadRecipeCategoriesCoroutine(
    private val viewModel: RecipesViewModel,
    private val showLoading: Boolean
) {
    suspend fun load() {
        viewModel.recipeRepository.getRecipeCategories(
            viewModel.recipesCurrentPage
        ).collect(CategoryRecipesStateCollector(viewModel, showLoading))
    }
}
