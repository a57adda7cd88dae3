/*
 * Turns each upload state into view model updates: Loading shows the fragment loading indicator,
 * and every other state hides it after storing the new image URL, reporting an error or logging
 * out.
 */
package com.cyrizo.a101.app.ui.home.fragments.profile

import com.cyrizo.a101.app.data.model.profile.UploadProfileImageResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class UploadProfileImageCollector(private val viewModel: ProfileViewModel) : FlowCollector<State<UploadProfileImageResponse?>> {
    override suspend fun emit(value: State<UploadProfileImageResponse?>) {
        when (value) {
            is State.Loading -> {
                viewModel.toggleFragmentLoading(true)
            }

            is State.Success -> {
                // When the body is null, no URL is stored and no event is sent, but loading still
                // ends.
                val response = value.data.body() as UploadProfileImageResponse?
                if (response != null) {
                    viewModel.preferenceHelperImp.setProfileImageUrl(response.payload)
                    viewModel.setEvent(ProfileUIEvent.UploadProfileImage)
                }
                viewModel.toggleFragmentLoading(false)
            }

            is State.Fail -> {
                // A fail without a friendly message reports nothing and only hides loading.
                value.baseResponse.friendlyMessage?.let {
                    viewModel.fragmentErrorOrFail(it)
                }
                viewModel.toggleFragmentLoading(false)
            }

            is State.Error -> {
                viewModel.fragmentErrorOrFail(value.throwable)
                viewModel.toggleFragmentLoading(false)
            }

            is State.IdentityError -> {
                // An identity error logs the user out before loading is hidden.
                viewModel.logOut(true)
                viewModel.toggleFragmentLoading(false)
            }
        }
    }
}
