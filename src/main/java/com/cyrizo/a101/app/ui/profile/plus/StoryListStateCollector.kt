/*
 * Reacts to the stories fetch. On success it applies the story list to the view model's state. An
 * identity error logs the user out, and every other state is only logged.
 */
package com.cyrizo.a101.app.ui.profile.plus

import com.cyrizo.a101.app.data.model.StoryListResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.ui.home.fragments.campaigns.StoryListStateReducer
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * StoryListStateCollector - Collects the story list fetch state for PlusViewModel.
 */
class StoryListStateCollector(
    private val viewModel: PlusViewModel
) : FlowCollector<State<*>> {

    override suspend fun emit(value: State<*>) {
        when (value) {
            is State.Success -> {
                Logger.d(value.data)
                // A null body skips the state update. A body of another type makes this cast
                // throw.
                val response = value.data.body() as StoryListResponse?

                response?.let { data ->
                    val newState = StoryListStateReducer(data, 1)
                    // The reducer's result is cast to PlusUIState, and the cast throws if the
                    // reducer returns any other type.
                    viewModel.setState { newState(this) as PlusUIState }
                }
            }
            is State.Loading -> Logger.d(value.isLoading)
            is State.Fail -> Logger.d(value.baseResponse)
            is State.Error -> Logger.d(value.throwable)
            is State.IdentityError -> viewModel.logOut(true)
            else -> {}
        }
    }
}
