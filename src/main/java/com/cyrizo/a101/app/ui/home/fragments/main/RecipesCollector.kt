/*
 * Applies each State of the recipes request to the view model. On success it may log an analytics
 * event and it stores the recipe media. Failures are reported, and an identity error logs the user
 * out.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import com.cyrizo.a101.app.data.model.RecipesResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class RecipesCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<State<*>> {

    override suspend fun emit(value: State<*>) {
        when (value) {
            is State.Loading -> {}
            is State.Success -> {
                // A null body, payload or id becomes an empty string through orEmpty, so the event
                // fires only when the id is non-empty.
                if ((value.data.body() as RecipesResponse?)?.payload?.id.orEmpty().isNotEmpty()) {
                    viewModel.firebaseInterface.event("PLS_recipes_successful")
                }
                // The body is cast again here. recipeList is set even when recipeMedias is null.
                viewModel.recipeList.set((value.data.body() as RecipesResponse?)?.payload?.recipeMedias)
            }
            is State.Fail -> {
                value.baseResponse.friendlyMessage?.let {
                    viewModel.fragmentErrorOrFail(it)
                }
            }
            is State.Error -> viewModel.fragmentErrorOrFail(value.throwable)
            is State.IdentityError -> viewModel.logOut(true)
        }
    }
}
