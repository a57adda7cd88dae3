/*
 * Sends a like or unlike for one recipe as a RecipeLikeRequest and collects the resulting flow
 * with the shared NoOpStateCollector.INSTANCE until it completes.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel

import com.cyrizo.a101.app.data.model.RecipeLikeRequest

class PostRecipeLikeCoroutine(
    private val viewModel: ReelsViewModel,
    private val recipeId: String,
    private val isLiked: Boolean
) {
    suspend fun postLike() {
        viewModel.recipesRepository.postRecipeLike(RecipeLikeRequest(recipeId, isLiked))
            .collect(NoOpStateCollector.INSTANCE)
    }
}
