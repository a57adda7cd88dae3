/*
 * Searches recipes for query at viewModel.recipesSearchCurrentPage and routes each state to
 * RecipeSearchStateCollector until the flow completes.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel

class LoadRecipesBySearchCoroutine(
    private val viewModel: RecipesViewModel,
    private val query: String
) {
    suspend fun load() {
        viewModel.recipeRepository.getRecipesMediasBySearch(
            query,
            viewModel.recipesSearchCurrentPage
        ).collect(RecipeSearchStateCollector(viewModel))
    }
}
