/*
 * Routes survey rate results. Success goes through SurveyRateReducer into state, a failure reports
 * its message if there is one, an error reports the throwable, and an identity error logs out.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class SurveyRateCollector(
    val viewModel: HomeViewModel,
) : FlowCollector<State<*>> {

    override suspend fun emit(value: State<*>) {
        if (value is State.Success) {
            viewModel.setState(SurveyRateReducer(value))
        } else if (value is State.Fail) {
            value.baseResponse.friendlyMessage?.apply {
                viewModel.fragmentErrorOrFail(this)
            }
        } else if (value is State.Error) {
            viewModel.fragmentErrorOrFail(value.throwable)
        } else if (value is State.IdentityError) {
            viewModel.logOut(true)
        }
    }
}
