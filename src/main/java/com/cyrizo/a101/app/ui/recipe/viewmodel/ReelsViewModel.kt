/*
 * Drives the reels screen from one ReelsUIState. Paging fetches add recipe media to the state's
 * list, and setters let the screen change the page, the has-next flag or the whole list. Liked
 * marks come from the current Session's likedRecipes and are written into the lists that are
 * passed in. The page to load is read from state when the fetch starts, so onUpdateCurrentPage
 * must run first to move to another page. Likes are posted without showing their outcome.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.ExoPlayerItem
import com.cyrizo.a101.app.data.model.RecipeCategoryResponse
import com.cyrizo.a101.app.data.model.RecipeLikeRequest
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.RecipeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class ReelsViewModel @Inject constructor(
    internal val recipesRepository: RecipeRepository
) : BaseViewModel<ReelsUIState>() {

    var exoPlayerItems: ArrayList<ExoPlayerItem> = ArrayList()
    var likeChangedList = ArrayList<HashMap<Int, RecipeMedia>>()

    override fun createInitialState(): ReelsUIState = ReelsUIState()

    // The reels list as it stands in the state.
    val recipeMediaList: Flow<ArrayList<RecipeMedia>> = uiState.map { it.recipeList }

    /**
     * Loads the state's current page; success adds its recipe media, liked ones marked, after those
     * already listed and takes its hasNextPage.
     */
    fun getRecipeCategories(showLoading: Boolean) {
        viewModelScope.launch {
            // The request uses the page number in the state at the moment the coroutine runs.
            recipesRepository.getRecipeCategories(currentState.currentPage).collect { state ->
                if (state is State.Loading) {
                    toggleActivityLoading(showLoading)
                } else if (state is State.Success) {
                    toggleActivityLoading(false)
                    val payload = (state.data.body() as RecipeCategoryResponse?)?.payload
                    // Building a new list leaves the previous state's list untouched, so the state
                    // receives a new instance.
                    val recipeList = ArrayList(currentState.recipeList)
                    // Null items and null media lists are skipped. For example, with 10 already
                    // listed, a page with two categories holding 3 and 4 media grows the list to
                    // 17.
                    payload?.items?.forEach { item -> item?.recipeMedias?.let { recipeList.addAll(setRecipesIsLiked(it)) } }
                    // A missing payload sets hasNextPage to false, which stops paging.
                    setState { copy(recipeList = recipeList, hasNextPage = payload?.hasNextPage ?: false) }
                } else if (state is State.Fail) {
                    state.baseResponse.friendlyMessage?.let { activityErrorOrFail(it, true) }
                } else if (state is State.Error) {
                    activityErrorOrFail(state.throwable, true)
                }
            }
        }
    }

    fun onUpdateCurrentPage(currentPage: Int) {
        setState { copy(currentPage = currentPage) }
    }

    fun onUpdateHasNextPage(hasNextPage: Boolean) {
        setState { copy(hasNextPage = hasNextPage) }
    }

    fun onUpdateRecipeList(recipeList: ArrayList<RecipeMedia>) {
        // The given list is marked in place and then becomes the state's list, so the caller and
        // the state share one instance.
        viewModelScope.launch {
            val likedRecipeList = setRecipesIsLiked(recipeList)
            setState { copy(recipeList = likedRecipeList) }
        }
    }

    fun sendRecipeLike(recipeMediaId: String?, status: Boolean) {
        viewModelScope.launch {
            // An empty collect() runs the request and discards every state, so no spinner or error
            // is shown.
            recipesRepository.postRecipeLike(RecipeLikeRequest(recipeMediaId, status)).collect()
        }
    }

    // Marks the recipes the current session has already liked.
    internal fun setRecipesIsLiked(recipeList: ArrayList<RecipeMedia>): ArrayList<RecipeMedia> {
        // Only the first media matching each liked id is marked. A null likedRecipes, or no match,
        // leaves the list as it is. Existing marks are never cleared here.
        Session.current.likedRecipes?.forEach { likedRecipe ->
            recipeList.firstOrNull { it.id == likedRecipe.recipeMediaId }?.isLiked = true
        }
        return recipeList
    }
}
