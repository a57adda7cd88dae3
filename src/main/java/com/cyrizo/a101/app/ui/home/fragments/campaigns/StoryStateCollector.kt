package com.cyrizo.a101.app.ui.home.fragments.campaigns

import com.cyrizo.a101.app.data.model.StoryListResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only a successful response with a non-null body changes state. Errors, failures and loading
 * updates are just logged.
 */
internal class StoryStateCollector(private val viewModel: CampaignsViewModel) : FlowCollector<State<*>> {

    override suspend fun emit(state: State<*>) {
        when (state) {
            is State.Error -> {
                Logger.d(state.throwable)
            }
            is State.Fail -> {
                Logger.d(state.baseResponse)
            }
            is State.IdentityError -> {
                // Identity errors end the session instead of being logged.
                viewModel.logOut(true)
            }
            is State.Loading -> {
                Logger.d(state.isLoading)
            }
            is State.Success -> {
                Logger.d(state.data)
                val response = state.data.body() as StoryListResponse?
                if (response != null) {
                    // Mode 0 writes the list into the campaigns state.
                    viewModel.setState(StoryListStateReducer(response, 0))
                }
            }
            else -> {}
        }
    }
}
