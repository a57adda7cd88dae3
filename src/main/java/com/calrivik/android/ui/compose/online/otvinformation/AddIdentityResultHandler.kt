/*
 * Applies one AddIdentityInfoState result to OtvInformationScreenViewModel. An Error sends an
 * effect and stops loading, a Fail applies a FailStateUpdate, and a Success with a response stores
 * the success flag and message. Any other state changes nothing.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import com.calrivik.android.domain.usecase.superapp.AddIdentityInfoUseCase.AddIdentityInfoState

class AddIdentityResultHandler(
    private val state: AddIdentityInfoState,
    private val viewModel: OtvInformationScreenViewModel
) {
    fun handle() {
        when (state) {
            is AddIdentityInfoState.Error -> {
                viewModel.setEffect(AddIdentityErrorEffect(state))
                viewModel.setState { copy(loading = false) }
            }

            is AddIdentityInfoState.Fail -> {
                viewModel.setState(FailStateUpdate(state))
            }

            is AddIdentityInfoState.Success -> {
                // A Success whose response is null leaves loading and the success fields as they
                // are.
                state.response?.let { response ->
                    viewModel.setState {
                        copy(loading = false, addIdentitySuccess = true, addIdentitySuccessMessage = response.message.orEmpty())
                    }
                }
            }

            else -> {}
        }
    }
}
