/*
 * Applies the year summary fetch result to PlusViewModel state. Failures and errors are reported
 * through fragmentErrorOrFail, and identity errors log the user out.
 */
package com.cyrizo.a101.app.ui.profile.plus

import com.cyrizo.a101.app.data.model.YearSummaryResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.ui.home.fragments.main.YearSummaryStateReducer
import kotlinx.coroutines.flow.FlowCollector

/**
 * YearSummaryStateCollector - Collects the year summary fetch state for PlusViewModel.
 */
class YearSummaryStateCollector(
    private val viewModel: PlusViewModel
) : FlowCollector<State<*>> {

    override suspend fun emit(value: State<*>) {
        when (value) {
            is State.Success -> {
                // If the body or its payload is null, the state stays untouched. A body of another
                // type makes this cast throw.
                val response = value.data.body() as YearSummaryResponse?
                response?.let { data ->
                    data.payload?.let { payload ->
                        val newState = YearSummaryStateReducer(payload, 1)
                        // The reducer's result must be a PlusUIState, or this cast throws.
                        viewModel.setState { newState(this) as PlusUIState }
                    }
                }
            }
            is State.Loading -> { /* No-op */ }
            is State.Fail -> {
                val msg = value.baseResponse.friendlyMessage
                // A Fail without a friendly message is dropped, so it shows nothing to the user.
                if (msg != null) {
                    viewModel.fragmentErrorOrFail(msg)
                }
            }
            is State.Error -> {
                // Unlike Fail, an Error is always reported, passing the throwable itself.
                viewModel.fragmentErrorOrFail(value.throwable)
            }
            is State.IdentityError -> {
                viewModel.logOut(true)
            }
            else -> {}
        }
    }
}
