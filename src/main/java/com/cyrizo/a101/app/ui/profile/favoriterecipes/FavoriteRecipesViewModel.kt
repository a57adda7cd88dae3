/*
 * Loads pages of favorite recipes from RecipeRepository and passes each result to the screen both
 * as state and as an event. getLikedRecipes fetches whatever page currentState.currentPage holds,
 * and increaseCurrentPage moves that page forward by one before fetching again. isOnPause and
 * onRecipeClicked set two flags that updateRecipes reads; when both are true it emits
 * UpdateRecipes once and clears them.
 */
package com.cyrizo.a101.app.ui.profile.favoriterecipes

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.RecipeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class FavoriteRecipesViewModel @Inject constructor(
    private val recipeRepository: RecipeRepository
) : BaseViewModel<FavoriteRecipesUIState>() {

    fun getLikedRecipes() {
        viewModelScope.launch {
            // The page number is read once, when the collection starts.
            recipeRepository.fetchFavoriteRecipe(currentState.currentPage).collect { state ->
                when (state) {
                    is State.Loading -> {
                        toggleActivityLoading(true)
                    }

                    is State.Success -> {
                        toggleActivityLoading(false)
                        // The payload stored here is null if the response has no body.
                        setState { copy(favoriteRecipes = state.data.body()?.payload) }
                        setEvent(FavoriteRecipesUIEvent.GetFavoriteRecipes(state.data.body()?.payload!!))
                    }

                    is State.Fail -> {
                        // A failure with no friendly message reports nothing.
                        state.baseResponse.friendlyMessage?.let { activityErrorOrFail(it, true) }
                    }

                    is State.Error -> {
                        activityErrorOrFail(state.throwable, true)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The fetch reads currentPage, so it is called after the increment.
     */
    fun increaseCurrentPage() {
        setState { copy(
            currentPage = currentPage + 1
        ) }

        getLikedRecipes()
    }

    override fun createInitialState(): FavoriteRecipesUIState = FavoriteRecipesUIState()

    fun isOnPause(onPause: Boolean) {
        setState { copy(isOnPause = onPause) }
    }

    fun onRecipeClicked(clickedRecipe: Boolean) {
        setState { copy(isClickedRecipeDetail = clickedRecipe) }
    }

    fun updateRecipes() {
        viewModelScope.launch {
            // Both flags are read only after this 100 ms pause.
            delay(100)
            // Reload only when coming back from a recipe detail screen
            if (currentState.isOnPause && currentState.isClickedRecipeDetail) {
                setEvent(FavoriteRecipesUIEvent.UpdateRecipes)
                // Clearing both flags stops a later resume without a new click from reloading
                // again.
                isOnPause(false)
                onRecipeClicked(false)
            }
        }
    }
}
