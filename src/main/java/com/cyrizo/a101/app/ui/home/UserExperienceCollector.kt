/*
 * Turns each State emitted by the survey save flow into effects on HomeViewModel. While the
 * request is pending it shows the loading indicator; on success it passes the response payload to
 * onSuccess. Failures and errors produce error messages, and an identity error logs the user out.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.model.home.UserExperienceResponse
import com.cyrizo.a101.app.data.model.home.UserExperienceResponsePayload
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class UserExperienceCollector(
    private val viewModel: HomeViewModel,
    private val onSuccess: (UserExperienceResponsePayload) -> Unit
) : FlowCollector<State<*>> {

    override suspend fun emit(value: State<*>) {
        when (value) {
            is State.Loading -> {
                viewModel.toggleFragmentLoading(true)
            }

            is State.Success -> {
                // The body is cast to a nullable UserExperienceResponse. If the body or its
                // payload is null, onSuccess is skipped, although loading has already been
                // cleared.
                viewModel.toggleFragmentLoading(false)
                (value.data.body() as UserExperienceResponse?)?.payload?.let { payload ->
                    onSuccess(payload)
                }
            }

            is State.Fail -> {
                viewModel.toggleFragmentLoading(false)
                // A Fail without a friendlyMessage clears loading but shows no message.
                value.baseResponse.friendlyMessage?.let { message ->
                    viewModel.fragmentErrorOrFail(message)
                }
            }

            is State.Error -> {
                viewModel.toggleFragmentLoading(false)
                viewModel.fragmentErrorOrFail(value.throwable)
            }

            is State.IdentityError -> {
                // Unlike the other branches, this one leaves the loading state as it is before
                // calling logOut(true).
                viewModel.logOut(true)
            }
        }
    }
}
