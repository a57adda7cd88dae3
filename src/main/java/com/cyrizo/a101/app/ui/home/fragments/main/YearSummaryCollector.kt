/*
 * Applies each State of the year summary fetch to MainViewModel. A payload goes into state through
 * YearSummaryStateReducer mode 0, failures are reported, an identity error logs out, and loading
 * does nothing.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import com.cyrizo.a101.app.data.model.YearSummaryResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class YearSummaryCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is State.Loading<*> -> {
            }
            is State.Success<*> -> {
                val yearSummary = (value.data.body() as YearSummaryResponse?)?.payload
                // A success without a payload leaves the state unchanged.
                yearSummary?.let { summary ->
                    viewModel.setState {
                        YearSummaryStateReducer(
                            summary,
                            0
                        ).invoke(this) as MainUiState
                    }
                    // The popup event follows the state update, so the summary is already stored
                    // when the popup shows, and the banner flag is then false.
                    if (summary.isShowPopup) {
                        viewModel.setEvent(MainUiEvent.ShowYearSummaryPopup)
                    }
                }
            }

            is State.Fail<*> -> {
                value.baseResponse.friendlyMessage?.let { message ->
                    viewModel.fragmentErrorOrFail(message)
                }
            }
            is State.Error<*> -> {
                viewModel.fragmentErrorOrFail(value.throwable)
            }
            is State.IdentityError<*> -> {
                viewModel.logOut(true)
            }
            else -> {

            }
        }
    }
}
