/*
 * Handles a delete-account result in two steps. It first applies a StateReducer built from the
 * view model with mode 1, and then emits the one effect that matches Success, Fail or Error. The
 * state update always happens before the effect is set.
 */
package com.calrivik.android.ui.mypersonalinfo

import com.calrivik.android.domain.usecase.DeleteAccountUseCase

class DeleteAccountStateHandler(
    private val state: DeleteAccountUseCase.DeleteAccountState,
    private val viewModel: MyPersonalInfoViewModel
) {
    suspend fun handle() {
        viewModel.setState(StateReducer(viewModel, 1))
        when (state) {
            is DeleteAccountUseCase.DeleteAccountState.Success -> {
                viewModel.setEffect(DeleteSuccessEffect(state))
            }
            is DeleteAccountUseCase.DeleteAccountState.Fail -> {
                viewModel.setEffect(DeleteFailEffect(state))
            }
            is DeleteAccountUseCase.DeleteAccountState.Error -> {
                viewModel.setEffect(DeleteErrorEffect(state))
            }
        }
    }
}
