/*
 * Turns each State from the recipe-categories flow into view model updates. Loading shows or hides
 * the activity spinner according to showLoading, and Success merges recipe media into
 * RecipesUIState. Fail and Error go to activityErrorOrFail. LoadRecipeCategoriesCoroutine collects
 * into it, and viewModel.recipesCurrentPage decides whether earlier results are kept.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel

import com.cyrizo.a101.app.data.model.RecipeCategoryResponse
import com.cyrizo.a101.app.data.model.RecipeMedia
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class CategoryRecipesStateCollector(private val viewModel: RecipesViewModel, private val showLoading: Boolean) : FlowCollector<State<RecipeCategoryResponse?>?> {
    override suspend fun emit(value: State<RecipeCategoryResponse?>?) {
        when (value) {
            is State.Loading -> {
                viewModel.toggleActivityLoading(showLoading)
            }
            is State.Success -> {
                val mediaList: ArrayList<RecipeMedia> = arrayListOf()
                // Keep the already loaded recipes when a later page arrives
                if (viewModel.recipesCurrentPage > 1) {
                    // This cast expects currentState to be RecipesUIState. On page 1 the list
                    // starts empty, so a fresh load replaces old items. On page 2 the page-1 items
                    // stay first and the new media is appended after them.
                    mediaList.addAll((viewModel.currentState as RecipesUIState).recipeMediaList)
                }
                viewModel.toggleActivityLoading(false)
                viewModel.firebaseInterface.event("PLS_recipes_categories_successful")
                viewModel.recipeCategoryList.set(value.data.body()?.payload)
                value.data.body()?.payload?.items?.forEach { item ->
                    item?.recipeMedias?.let { recipeList ->
                        mediaList.addAll(recipeList)
                    }
                }
                viewModel.setState {
                    copy(
                        recipeMediaList = mediaList
                    )
                }
            }
            is State.Fail -> {
                // A Fail with a null friendlyMessage is dropped and shows no error.
                value.baseResponse.friendlyMessage?.let { friendlyMessage ->
                    viewModel.activityErrorOrFail(friendlyMessage, true)
                }
            }
            is State.Error -> {
                viewModel.activityErrorOrFail(value.throwable, true)
            }
            else -> {}
        }
    }
}
