/*
 * Maps each State from the recipe-search flow onto RecipesViewModel. Success hides the spinner and
 * posts the payload to recipeSearchList, and Fail or Error go to activityErrorOrFail.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel

import com.cyrizo.a101.app.data.model.RecipeSearchResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class RecipeSearchStateCollector(private val viewModel: RecipesViewModel) : FlowCollector<State<RecipeSearchResponse?>?> {
    override suspend fun emit(value: State<RecipeSearchResponse?>?) {
        when (value) {
            is State.Loading -> {
                // Unlike the category collector, search always shows the spinner, with no
                // showLoading flag.
                viewModel.toggleActivityLoading(true)
            }
            is State.Success -> {
                viewModel.toggleActivityLoading(false)
                viewModel.recipeSearchList.postValue(value.data.body()?.payload!!)
            }
            is State.Fail -> {
                // A Fail without a friendlyMessage is dropped, so no error reaches the user.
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
