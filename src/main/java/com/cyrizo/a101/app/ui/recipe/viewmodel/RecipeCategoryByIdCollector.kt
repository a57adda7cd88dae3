/*
 * Collects the state stream of a category-by-id request for RecipesViewModel and turns each State
 * into a call on that view model. On Loading it shows the spinner only if the flag given at
 * construction is set. On Success it stores the payload in recipesCategoryListById. On Fail or
 * Error it reports the problem and asks to go back.
 */
package com.cyrizo.a101.app.ui.recipe.viewmodel

import com.cyrizo.a101.app.data.model.RecipeCategoryByIdResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class RecipeCategoryByIdCollector(
    private val recipesViewModel: RecipesViewModel, private val showLoadingIfNeeded: Boolean
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Every emitted value must be a State; any other value makes this cast throw.
        val data = value as State<*>

        if (data is State.Loading) {
            recipesViewModel.toggleActivityLoading(showLoadingIfNeeded)
        } else if (data is State.Success) {
            recipesViewModel.toggleActivityLoading(false)
            recipesViewModel.recipesCategoryListById.set((data.data.body() as RecipeCategoryByIdResponse?)?.payload!!)
        } else if (data is State.Fail) {
            // A Fail with no friendly message is passed over without reporting anything.
            data.baseResponse.friendlyMessage?.let {
                recipesViewModel.activityErrorOrFail(
                    status = it, goBack = true
                )
            }
        } else if (data is State.Error) {
            recipesViewModel.activityErrorOrFail(data.throwable, goBack = true)
        }
    }
}
