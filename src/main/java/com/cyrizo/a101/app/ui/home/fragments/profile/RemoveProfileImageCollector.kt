/*
 * Collects the states of a remove-profile-image request and turns each into view model updates:
 * Loading shows the loader, and every other handled state hides it after doing its own work.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import com.cyrizo.a101.app.data.model.profile.RemoveProfileImageResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class RemoveProfileImageCollector(private val viewModel: ProfileViewModel) : FlowCollector<State<RemoveProfileImageResponse?>> {
    override suspend fun emit(value: State<RemoveProfileImageResponse?>) {
        when (value) {
            is State.Loading -> viewModel.toggleFragmentLoading(true)
            is State.Success -> {

                // A null body posts nothing to removeImage, but the loader is still hidden.
                val responseBody = value.data.body()

                responseBody?.let {
                    viewModel.removeImage.postValue(it.payload)
                }

                viewModel.toggleFragmentLoading(false)
            }
            is State.Fail -> {
                // A failure is reported only when the response carries a friendly message;
                // otherwise only the loader is hidden.
                value.baseResponse.friendlyMessage?.let(viewModel::fragmentErrorOrFail)

                viewModel.toggleFragmentLoading(false)
            }
            is State.Error -> {
                viewModel.fragmentErrorOrFail(value.throwable)

                viewModel.toggleFragmentLoading(false)
            }
            is State.IdentityError -> {
                // An identity error logs the user out before the loader is hidden.
                viewModel.logOut(true)

                viewModel.toggleFragmentLoading(false)
            }
            else -> Unit
        }
    }
}
