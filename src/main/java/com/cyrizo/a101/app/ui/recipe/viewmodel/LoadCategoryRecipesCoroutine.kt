/*
 * Fetches recipes for one category at viewModel.categoryCurrentPage and feeds each emitted state
 * to RecipeCategoryByIdCollector until the flow completes.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel

class LoadCategoryRecipesCoroutine(
    private val viewModel: RecipesViewModel,
    private val category: String,
    private val showLoading: Boolean
) {
    suspend fun load() {
        viewModel.recipeRepository.getRecipeByCategory(category, viewModel.categoryCurrentPage).collect(RecipeCategoryByIdCollector(viewModel,showLoading))
    }
}
