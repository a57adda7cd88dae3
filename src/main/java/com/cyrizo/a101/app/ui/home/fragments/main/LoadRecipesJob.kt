/*
 * Collects the recipes flow until it completes, handing each state to RecipesCollector.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

suspend fun MainViewModel.loadRecipes() {
    recipeRepository.getRecipes()
        .collect(RecipesCollector(this))
}
