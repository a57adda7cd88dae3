/*
 * Turns each State from the liked-recipes request into a side effect: a successful payload is
 * written into the shared Session, failures are passed to the view model, and an identity error
 * logs the user out.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import com.cyrizo.a101.app.data.model.RecipeLikeResponse
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class LikedRecipesCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<State<*>> {

    override suspend fun emit(value: State<*>) {
        when (value) {
            is State.Loading -> {}
            is State.Success -> {
                (value.data.body() as RecipeLikeResponse?)?.payload?.let {
                    Session.current.likedRecipes = it
                }
            }
            is State.Fail -> {
                // A Fail without a friendly message is dropped with nothing shown.
                value.baseResponse.friendlyMessage?.let {
                    viewModel.fragmentErrorOrFail(it)
                }
            }
            is State.Error -> viewModel.fragmentErrorOrFail(value.throwable)
            is State.IdentityError -> viewModel.logOut(true)
        }
    }
}
