/*
 * Collects the liked-recipes flow until it completes, and LikedRecipesCollector handles each
 * state.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

suspend fun MainViewModel.loadLikedRecipes() {
    recipeRepository.getLikedRecipes()
        .collect(LikedRecipesCollector(this))
}
